/*
 * Draws the bid history body as a column: a filter chip row, then a skeleton loader, an error
 * view, an empty state or the grouped bet list, chosen from the pagination status in uiState. The
 * column node is emitted by hand, so each start call on the composer must meet its matching end
 * call in the same pass. Callbacks for child views live in remembered slots and are rebuilt only
 * when the view model instance changes or the slot is still empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.bids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.ui.layout.LayoutSupport.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.layout.LayoutSupport.Updater
import app.ui.layout.LayoutSupport.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.ui.layout.LayoutSupport.ComposeUiNode

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel

import app.paging.LoadError
import app.paging.LoadStatus
import app.ui.common.ErrorViews
import app.ui.layout.LayoutSupport

/**
 * Called with the padding, the composer and the changed flags; uiState must hold a
 * BidHistoryUiState, as every read casts to it.
 */
class BidHistoryScreenContent(val viewModel: BidHistoryViewModel, val uiState: State<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Bits 1–2 of the flags describe padding: if the caller left them 0, the composer compares
        // padding itself and sets 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // Skips only when the masked flags equal 18: a caller passing 16 with unchanged padding
        // gives 16 or 2 = 18, while an incoming 0 gives 2 or 4 and the body runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1007048078, changed, -1,
                    "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous> (BidHistoryScreen.kt:90)")
            }
            // Column layout node, emitted by hand.
            val modifier = Modifier.padding(padding).fillMaxSize()
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Children composed before endNode belong to this node; a node is created only while
            // inserting, otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            val setKeyHash = LayoutSupport.setMeasurePolicyAndLocals(ComposeUiNode.Companion, nodeComposer, policy, nodeComposer, localMap)
            // The key hash is written only on first insertion or when the remembered hash no
            // longer matches.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                LayoutSupport.updateCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)

            val selectedFilter = (uiState.value as BidHistoryUiState).selectedFilter
            // rememberedValue reads the next slot in this group, so lookups must keep the same
            // order each pass; a kind 0 BidHistoryStateSetter is stored when the view model
            // differs or the slot holds Composer.Empty.
            composer.startReplaceGroup(-792768656)
            val filterChanged = composer.changedInstance(viewModel)
            var onSelectFilter = composer.rememberedValue()
            if (filterChanged || onSelectFilter === Composer.Empty) {
                onSelectFilter = BidHistoryStateSetter(viewModel, 0)
                composer.updateRememberedValue(onSelectFilter)
            }
            val onSelect = onSelectFilter as Function1<*, *>
            composer.endReplaceGroup()
            BidHistoryHelper.FilterChipsRow(selectedFilter, onSelect, composer, 0)

            val status = (uiState.value as BidHistoryUiState).pagination.status
            // Each branch opens its own replace group key, so moving from, say, Loading to an
            // error drops the old subtree rather than reusing its slots.
            if (status == LoadStatus.Loading) {
                composer.startReplaceGroup(1194171083)
                BidHistoryHelper.BidHistorySkeletonLoader(composer, 0)
                composer.endReplaceGroup()
            } else if (status is LoadError) {
                // Reached through a type check, so any LoadError instance matches and supplies the
                // shown message.
                composer.startReplaceGroup(1194288945)
                val message = status.message
                composer.startReplaceGroup(-792754708)
                val retryChanged = composer.changedInstance(viewModel)
                var onRetry = composer.rememberedValue()
                if (retryChanged || onRetry === Composer.Empty) {
                    onRetry = ViewModelActionLambda(viewModel, 0)
                    composer.updateRememberedValue(onRetry)
                }
                val retry = onRetry as Function0<*>
                composer.endReplaceGroup()
                ErrorViews.ErrorState(null, message, retry, null, null, composer, 0)
                composer.endReplaceGroup()
            } else if (status == LoadStatus.Empty) {
                composer.startReplaceGroup(1194517756)
                BidHistoryHelper.EmptyState((uiState.value as BidHistoryUiState).selectedFilter, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Other statuses still show the empty state when the filter leaves no items;
                // otherwise the list gets groupedBets, the pagination view state and two cached
                // callbacks.
                composer.startReplaceGroup(1194636951)
                if((uiState.value as BidHistoryUiState).filteredItems.isEmpty()) {
                    composer.startReplaceGroup(1194679700)
                    BidHistoryHelper.EmptyState((uiState.value as BidHistoryUiState).selectedFilter, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1194782465)
                    val groupedBets = (uiState.value as BidHistoryUiState).groupedBets
                    val listStatus = (uiState.value as BidHistoryUiState).pagination.viewState
                    // Reload and next-page callbacks sit in separate groups so their slots stay
                    // apart; they are ViewModelActionLambda kinds 1 and 2 on the same view model.
                    composer.startReplaceGroup(-792736175)
                    val reloadChanged = composer.changedInstance(viewModel)
                    var onReload = composer.rememberedValue()
                    if (reloadChanged || onReload === Composer.Empty) {
                        onReload = ViewModelActionLambda(viewModel, 1)
                        composer.updateRememberedValue(onReload)
                    }
                    val reload = onReload as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-792733743)
                    val nextPageChanged = composer.changedInstance(viewModel)
                    var onLoadNextPage = composer.rememberedValue()
                    if (nextPageChanged || onLoadNextPage === Composer.Empty) {
                        onLoadNextPage = ViewModelActionLambda(viewModel, 2)
                        composer.updateRememberedValue(onLoadNextPage)
                    }
                    val loadNextPage = onLoadNextPage as Function0<*>
                    composer.endReplaceGroup()
                    BidHistoryHelper.BidHistoryList(groupedBets, listStatus, reload, loadNextPage, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
