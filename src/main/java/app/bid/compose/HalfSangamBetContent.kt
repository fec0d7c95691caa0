/*
 * Builds the body of the half sangam bet screen as a three-argument composable lambda taking the
 * scaffold padding, the Composer and the change flags. It emits one column node holding three
 * things: the mode header, the input section and, below them, either the bid list or a centered
 * hint. The three field states and errorMessage are shared with the callbacks made here. Those
 * callbacks are remembered in the composer slots, so the same instances survive recompositions
 * until their keys change. Every startReplaceGroup, startReusableNode and trace start has a
 * matching end on the same path; an unmatched pair would corrupt the slot table.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.ExperimentalComposeUiApi
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState as BidScreenState
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

/** Body of the half sangam bet screen: mode header, input section and the list of added bids. */
class HalfSangamBetContent(
    @JvmField val focusManager: FocusManager,
    @JvmField val isOpenMode: Boolean,
    @JvmField val openInput: String,
    @JvmField val closeInput: String,
    @JvmField val pointsInput: String,
    @JvmField val panelInput: String,
    @JvmField val openIndex: Int,
    @JvmField val closeIndex: Int,
    @JvmField val viewModel: HalfSangamViewModel,
    @JvmField val isEnabled: Boolean,
    @JvmField val openFocus: FocusRequester,
    @JvmField val closeFocus: FocusRequester,
    @JvmField val uiState: BidScreenState,
    @JvmField val openField: MutableState<String>,
    @JvmField val closeField: MutableState<String>,
    @JvmField val pointsField: MutableState<String>,
    @JvmField val errorMessage: MutableState<String>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller has not said whether padding changed, the composer is asked and bit 4
        // (changed) or bit 2 (same) is set; for example 0 with a new padding becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // With changed = 18 and a skipping composer the body is skipped. With 20, meaning padding
        // changed, it composes, because 20 and 0x13 is 16.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -356314803, changed, -1,
                    "com.example.app.ui.screens.bid.HalfSangamBetScreen.<anonymous> (HalfSangamBetScreen.kt:246)"
                )
            }
            // The scaffold padding comes first, so the fill and the background cover only the area
            // inside the bars.
            val screenModifier = Modifier.padding(padding).fillMaxSize().background(AppColors.background)
            composer.startReplaceGroup(-1418266956)
            val focusManager = this.focusManager
            val focusManagerChanged = composer.changedInstance(focusManager)
            // The tap-to-clear-focus block is remembered and rebuilt only when a different
            // focusManager instance is passed in.
            var clearFocus = composer.rememberedValue()
            if (focusManagerChanged || clearFocus === Composer.Empty) {
                clearFocus = TapFocusClearCoroutine(focusManager, null)
                composer.updateRememberedValue(clearFocus)
            }
            composer.endReplaceGroup()
            val columnModifier = screenModifier.pointerInput(Unit, clearFocus as suspend PointerInputScope.() -> Unit)
            // The lines from here to the SetModifier update emit the column layout node inline,
            // with its children laid out top to bottom and aligned to the start.
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only changed properties are pushed.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            Updater<ComposeUiNode>(nodeComposer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(nodeComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            @OptIn(ExperimentalComposeUiApi::class) val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered hash, which avoids a redundant update on each pass.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)
            val instance = ColumnScopeInstance
            val isOpenMode = this.isOpenMode
            HalfSangamSections.modeHeader(isOpenMode, composer, 0)
            // The three editable texts are read from their states here, so typing in any field
            // recomposes this body and the section gets the current text.
            val openValue = openField.value
            val closeValue = closeField.value
            val pointsValue = pointsField.value
            composer.startReplaceGroup(-815156843)
            val openIndexChanged = composer.changed(openIndex)
            var onOpenChange = composer.rememberedValue()
            // The open-field handler is rebuilt only when openIndex changes; openFocus and
            // openField are not part of the key, so the cached handler keeps the ones it was built
            // with.
            if (openIndexChanged || onOpenChange === Composer.Empty) {
                onOpenChange = FieldInputHandler(openIndex, openFocus, openField, 0)
                composer.updateRememberedValue(onOpenChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-815144684)
            val closeIndexChanged = composer.changed(closeIndex)
            var onCloseChange = composer.rememberedValue()
            if (closeIndexChanged || onCloseChange === Composer.Empty) {
                onCloseChange = FieldInputHandler(closeIndex, closeFocus, closeField, 1)
                composer.updateRememberedValue(onCloseChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-815132883)
            var onPointsChange = composer.rememberedValue()
            // The points setter has no key, so it is built once and kept for as long as this group
            // stays in the composition.
            if (onPointsChange === Composer.Empty) {
                onPointsChange = StateValueSetter(1, pointsField)
                composer.updateRememberedValue(onPointsChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-815127564)
            val viewModel = this.viewModel
            // Both conditions are evaluated with a non-short-circuit or, so the composer records
            // both values each pass; a new mode or a new view model rebuilds the add action.
            val addChanged = composer.changed(isOpenMode) or composer.changedInstance(viewModel)
            var onAddBid = composer.rememberedValue()
            if (addChanged || onAddBid === Composer.Empty) {
                onAddBid = AddBidAction(isOpenMode, viewModel, errorMessage, openField, closeField, pointsField)
                composer.updateRememberedValue(onAddBid)
            }
            composer.endReplaceGroup()
            // Reading errorMessage during composition makes an error change recompose this body
            // and show the new message in the section.
            val error = errorMessage.value
            HalfSangamSections.bidInputSection(
                openValue, closeValue, pointsValue, openInput, closeInput, pointsInput, panelInput,
                openIndex, closeIndex, onOpenChange as Function1<*, *>, onCloseChange as Function1<*, *>,
                onPointsChange as Function1<*, *>, onAddBid as Function0<*>, isEnabled, error,
                openFocus, closeFocus, composer, 0, 1769520
            )
            val bids = uiState.bids
            // Each branch has its own replace group, so switching between the list and the hint
            // discards the other branch's slots instead of mixing them.
            if (!bids.isEmpty()) {
                composer.startReplaceGroup(501146677)
                composer.startReplaceGroup(-815113477)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onRemove = composer.rememberedValue()
                if (viewModelChanged || onRemove === Composer.Empty) {
                    // The remove callback is tied to the current view model instance and rebuilt
                    // when that instance changes.
                    onRemove = ViewModelCallback(viewModel, 1)
                    composer.updateRememberedValue(onRemove)
                }
                composer.endReplaceGroup()
                HalfSangamSections.bidList(bids, isOpenMode, onRemove as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(501372667)
                // weight(1f) lets the box take the column height left below the input section, so
                // the hint is centered in the free space.
                val boxModifier = with(instance) { Modifier.fillMaxWidth().weight(1f) }
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                val boxConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxConstructor)
                } else {
                    composer.useNode()
                }
                val boxComposer = composer
                Updater<ComposeUiNode>(boxComposer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(boxComposer).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                @OptIn(ExperimentalComposeUiApi::class) val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                    boxComposer.updateRememberedValue(boxKeyHash)
                    boxComposer.apply(boxKeyHash, setBoxKeyHash)
                }
                Updater<ComposeUiNode>(boxComposer).set(boxMaterialized, ComposeUiNode.SetModifier)
                // Open mode asks for an open digit and a close panna; the other mode asks for an
                // open panna and a close digit.
                val hint = if (isOpenMode) "Enter Open Digit, Close Panna & Points\nthen tap ADD BID"
                else "Enter Open Panna, Close Digit & Points\nthen tap ADD BID"
                val bodyMedium = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyMedium
                Text(
                    hint, null, AppColors.hintText, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 0, false, 0, 0, null,
                    bodyMedium, composer, 384, 0, 65018
                )
                // This closes the hint box node; the endNode after the branches closes the column,
                // in reverse of the order they were opened.
                composer.endNode()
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
