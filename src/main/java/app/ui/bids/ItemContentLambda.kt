/*
 * Serves as the item body for several lazy lists and, outside kinds 0 to 9, as a SQLite cursor
 * factory. For list kinds, items must be a List; each call reads the scope, index and changed
 * flags, skips when nothing changed, then fetches the item at the index and draws the card
 * matching kind inside a replace group with a per-kind key. For the cursor kind, items must be a
 * SupportSQLiteQuery whose arguments are bound into the framework query before the cursor is
 * built, and that cursor is returned instead of Unit.
 */
package app.ui.bids

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.bids.ItemComposables.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.bids.ItemComposables.stringResource
import androidx.sqlite.db.SupportSQLiteQuery
import app.ui.bids.SQLiteProgramBinding as FrameworkSQLiteProgram

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto as Notice
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenHelper

import chartscreen.ChartScreenHelper
import app.ui.bids.ItemComposables as JackpotComposables
import app.ui.bids.ItemComposables as FundsComponents
import app.ui.bids.FundsIconContent as FundsIcon
import app.selvotro.composables.SelvoTroInfo
import app.selvotro.composables.SelvoTroScreenHelper
import app.selvotro.composables.MarketItem
import app.selvotro.composables.TimeTableScreenHelper
import composables.WinRecordComposables
import app.referral.ReferralScreenHelper
import app.ui.bids.ItemComposables as StarlineHistoryScreenHelper

import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch on every call; the Lambda base reports arity
 * 4.
 */
class ItemContentLambda(val items: Any?, val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when(kind) {
            0 ->
                itemContent(p1, p2, p3, p4, -1600371252) { item, composer ->
                    BidHistoryHelper.BidCard(item as BetHistoryItem, composer, 0)
                }
            1 ->
                itemContent(p1, p2, p3, p4, -376620543) { item, composer ->
                    ChartScreenHelper.ChartRow(item as ChartEntry, composer, 0)
                }
            // Kind 2 items are triples of a string resource id, a subtitle and a click callback;
            // the id both resolves the title text and selects the icon content.
            2 ->
                itemContent(p1, p2, p3, p4, 1587495417) { item, composer ->
                    val content = item as Triple<*, *, *>
                    val titleRes = (content.first as Number).toInt()
                    val subtitle = content.second as String
                    val onClick = content.third as Function0<*>
                    FundsComponents.OptionCard(
                        stringResource(titleRes, composer, 0),
                        subtitle,
                        rememberComposableLambda(-1080164733, true, FundsIcon(titleRes), composer, 54),
                        onClick,
                        composer,
                        384
                    )
                }
            3 ->
                itemContent(p1, p2, p3, p4, 870224268) { item, composer ->
                    SelvoTroScreenHelper.SelvoTroCard(item as SelvoTroInfo, composer, 0)
                }
            4 ->
                itemContent(p1, p2, p3, p4, 936564663) { item, composer ->
                    TimeTableScreenHelper.MarketTimeCard(item as MarketItem, composer, 0)
                }
            5 ->
                itemContent(p1, p2, p3, p4, -173336241) { item, composer ->
                    JackpotComposables.JackpotCard(item as JackpotBet, composer, 0)
                }
            6 ->
                itemContent(p1, p2, p3, p4, -517983327) { item, composer ->
                    NoticeScreenHelper.NoticeCard(item as Notice, composer, 0)
                }
            7 ->
                itemContent(p1, p2, p3, p4, -1308828616) { item, composer ->
                    ReferralScreenHelper.referralItemCard(item as ReferredUserDto, composer, 0)
                }
            8 ->
                itemContent(p1, p2, p3, p4, 1834233913) { item, composer ->
                    StarlineHistoryScreenHelper.betHistoryCard(item as StarlineBetHistoryItem, composer, 0)
                }
            9 ->
                itemContent(p1, p2, p3, p4, 1269268645) { item, composer ->
                    WinRecordComposables.WinRecordCard(item as WinRecord, composer, 0)
                }
            else -> {
                // Cursor factory: binds the query's arguments before the cursor is created.
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (items as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                // Arguments are bound before construction so the cursor runs with them; query must
                // be non-null, as the !! above throws otherwise, and p1 is unused in this branch.
                return SQLiteCursor(driver, editTable, query)
            }
        }
        // List kinds fall through to Unit; only the cursor branch returns a value.
        return Unit
    }

    // Lazy-list item body: evaluates the changed flags and draws the item at the index inside a replace group.
    private inline fun itemContent(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
        groupKey: Int,
        content: (Any?, Composer) -> Unit
    ) {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Bits 1–2 cover the item scope: if the caller left them 0, the composer compares the
        // scope and sets 4 when changed or 2 when unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4–5 do the same for the index, with 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked flags equal 146, that is scope 2, index 16 and the 128 bit
        // from the caller with bit 0 clear: 2 or 16 or 128 = 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // items is cast to List only here, so list kinds need a List; an index outside the
            // list throws from List.get.
            val item = (items as List<*>)[index]
            // The per-kind group key keeps each card type's slots apart from the others'.
            composer.startReplaceGroup(groupKey)
            content(item, composer)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
