/*
 * Lays out the OPEN and CLOSE session buttons as a two-argument composable lambda taking the
 * Composer and the change flags. It emits a full-width row node inline and places two
 * SessionButton children of equal weight in it. A button shows as selected when selected matches
 * its label exactly. Its click action is remembered and rebuilt only when its enabled flag or
 * onSessionChange changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.ExperimentalComposeUiApi
import com.dorvatec.sattamatka.ui.screens.bid.SessionButton

/** Row with the OPEN and CLOSE session buttons. */
class SessionSelectorContent(
    @JvmField val selected: String,
    @JvmField val openEnabled: Boolean,
    @JvmField val onSessionChange: Function1<*, *>,
    @JvmField val closeEnabled: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // With (changed and 3) equal to 2 and a skipping composer the row is not redrawn; any
        // other flag value composes the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1072134918, changed, -1,
                    "com.example.app.ui.screens.bid.SpMotorSessionSelector.<anonymous> (SpMotorBetScreen.kt:226)"
                )
            }
            // This gives 16 dp padding on the left and right and 8 dp on the top and bottom.
            val modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
            // The buttons are spaced 12 dp apart and aligned to the top. With both weighted 1f,
            // each gets half of the row width after padding and spacing.
            val policy = rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Top, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The row node is created only on first insertion; later passes reuse it and update
            // only changed properties.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            Updater<ComposeUiNode>(nodeComposer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(nodeComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            @OptIn(ExperimentalComposeUiApi::class) val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)
            val instance = RowScopeInstance
            val selected = this.selected
            // An exact string match is needed, so a value other than "OPEN" or "CLOSE", a
            // lowercase one for example, leaves both buttons unselected.
            val openSelected = selected == "OPEN"
            composer.startReplaceGroup(1817331899)
            val openEnabled = this.openEnabled
            val onSessionChange = this.onSessionChange
            // The check uses equality through composer.changed. A new but equal callback keeps the
            // cached action, while a change to openEnabled rebuilds it.
            val openChanged = composer.changed(openEnabled) or composer.changed(onSessionChange)
            var onOpenClick = composer.rememberedValue()
            if (openChanged || onOpenClick === Composer.Empty) {
                // The first argument, 0 here and 1 for the close button, is the only thing that
                // tells the two actions apart; both get the same onSessionChange.
                onOpenClick = SessionSelectAction(0, openEnabled, onSessionChange)
                composer.updateRememberedValue(onOpenClick)
            }
            composer.endReplaceGroup()
            SessionButton(
                "OPEN", openSelected, openEnabled, onOpenClick as Function0<*>,
                with(instance) { Modifier.weight(1f) }, composer, 6
            )
            // This is checked apart from the open case, so the two buttons can never both be
            // selected.
            val closeSelected = selected == "CLOSE"
            composer.startReplaceGroup(1817342461)
            val closeEnabled = this.closeEnabled
            val closeChanged = composer.changed(closeEnabled) or composer.changed(onSessionChange)
            var onCloseClick = composer.rememberedValue()
            if (closeChanged || onCloseClick === Composer.Empty) {
                onCloseClick = SessionSelectAction(1, closeEnabled, onSessionChange)
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            SessionButton(
                "CLOSE", closeSelected, closeEnabled, onCloseClick as Function0<*>,
                with(instance) { Modifier.weight(1f) }, composer, 6
            )
            // This closes the row node opened by startReusableNode, and it must come after both
            // buttons so they stay its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
