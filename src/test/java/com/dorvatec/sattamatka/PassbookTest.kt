/*
 * Fixes the stub's clock with stopClockAt before each step so that every wallet entry gets a known
 * date. Entries are created directly in the stub's state, then Passbook is opened from the
 * dashboard. The tests check the day's summary, paging and day grouping, and the detail sheet's
 * copy action through Robolectric's toast and clipboard.
 */
package com.dorvatec.sattamatka

import android.content.ClipboardManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.IST
import stubs.gameType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * From the app's start: the Passbook tab lists a deposit and a bet from the backend's wallet with today's credit, debit
 * and net; 20 entries a page, grouped as Today, Yesterday and by date, today's totals over the pages loaded; the detail sheet copies a transaction's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PassbookTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun depositAndBetShowWithTodaysTotals() {
        val s = stub.backend.state
        s.stopClockAt(LocalDate.now(IST).atTime(8, 0))
        val user = compose.signIn(stub, balance = 500.0)
        // The bet is placed straight in the stub's state, not through the UI: a 30-point jodi 45
        // in the OPEN session takes 500 down to 470.
        s.placeBets(user, s.market(1), "OPEN", listOf(Triple(gameType("JODI_DIGIT")!!, "45", 30.0)), null)
        assertEquals(470.0, user.balance, 0.0)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("Passbook")[0].performClick()
        // Both entries are dated today at 08:00, so today's credit is +₹500, debit -₹30 and net
        // ₹470.
        compose.see("2 transactions")
        compose.see("Opening balance")
        compose.see("+₹500")
        compose.see("-₹30", substring = true)
        compose.see("₹470")
    }

    @Test
    fun entriesGroupByDayAndTheNextPageLoadsAtTheEnd() {
        val s = stub.backend.state
        val today = LocalDate.now(IST)
        // The opening deposit is dated three days ago, the cashback yesterday, and 23 one-rupee
        // bonuses today, giving 25 entries.
        s.stopClockAt(today.minusDays(3).atTime(9, 0))
        val user = compose.signIn(stub, balance = 500.0)
        s.stopClockAt(today.minusDays(1).atTime(9, 0))
        s.credit(user.mobile, 40.0, "Cashback")
        s.stopClockAt(today.atTime(7, 0))
        (1..23).forEach { s.credit(user.mobile, 1.0, "Bonus $it") }
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("Passbook")[0].performClick()
        compose.see("Bonus 23")
        // The first page holds 20 of the 23 bonuses, so today's credit counts only ₹20 and the
        // opening deposit is not loaded yet.
        compose.see("₹20")
        assertFalse(compose.shows("Opening balance"))
        // Scrolling to the end fetches the next page with the remaining 5 entries, which brings in
        // the Yesterday group and a dated header for three days ago.
        compose.scrollUntil("Yesterday")
        compose.scrollUntil("Cashback")
        compose.scrollUntil(today.minusDays(3).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)))
        compose.scrollUntil("Opening balance")
        // With all 23 bonuses loaded, today's credit becomes ₹23.
        compose.see("₹23")
    }

    @Test
    fun theDetailSheetCopiesTheTransactionId() {
        val user = compose.signIn(stub, balance = 500.0)
        val entry = stub.backend.state.entries.single { it.userId == user.id }
        compose.onNodeWithText("Let's Play").performClick()
        compose.onAllNodesWithText("Passbook")[0].performClick()
        compose.see("Opening balance")
        compose.onNodeWithText("Opening balance").performClick()
        compose.see("Transaction Details")
        // Clicks the clickable element that sits beside the transaction id's text.
        compose.onNode(hasClickAction() and hasAnySibling(hasText(entry.id.toString()))).performClick()
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Transaction ID copied" }
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(entry.id.toString(), clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
