/*
 * Supplies the sticky submit bar shown at the bottom of several bid screens, one composable body
 * per kind. Kinds 0 to 4 read the running total from a shared State<BidUiState>, remember one
 * BidClickHandler per BidViewModel, and hand both to StickyTotalBar together with the loading flag
 * and caption. Kind 5 is built only through the second constructor. It reads the bet count and
 * summary from a JodiBulkState and feeds them to BulkBetBottomBar with a remembered
 * JodiBulkClickHandler. Every branch first checks whether Compose may skip it, and it emits trace
 * events only while a trace is recording.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.bid.BidScreenParts;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkState;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The first constructor takes it from the caller and expects 0
     * to 4, because any other value reaches the default branch, which casts target and source to
     * the Jodi bulk types.
     */
    public final int kind;
    /**
     * Holds a BidViewModel for kinds 0 to 4 and a JodiBulkState for kind 5, so target and source
     * swap roles between the two constructors.
     */
    public final Object target;
    public final boolean loading;
    /**
     * Holds a State<BidUiState> for kinds 0 to 4, read on each composition, and a
     * JodiBulkViewModel for kind 5.
     */
    public final Object source;
    /**
     * Passed unchanged as the last text argument of the bottom bar in every branch.
     */
    public final String caption;

    /**
     * Stores the view model in target and the state in source, which is a different order from the
     * parameters.
     */
    public BetScreenContentLambda(boolean z, BidViewModel bidViewModel, String str, State state, int i) {
        this.kind = i;
        this.loading = z;
        this.target = bidViewModel;
        this.caption = str;
        this.source = state;
    }

    /**
     * Fixes kind to 5, so invoke always takes the default bulk branch for this shape of data.
     */
    public BetScreenContentLambda(JodiBulkState jodiBulkState, boolean z, JodiBulkViewModel jodiBulkViewModel, String str) {
        this.kind = 5;
        this.target = jodiBulkState;
        this.loading = z;
        this.source = jodiBulkViewModel;
        this.caption = str;
    }

    /**
     * Compose calls this with the Composer and the changed-flags int, and every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                // The low two bits of the flags equal 2 when the caller reports no changed inputs.
                // Together with getSkipping, this lets Compose keep the earlier output and jump
                // past the whole group.
                if ((intValue6 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unitValue;
                }
                // Trace events are only emitted while a trace is recording, and each start is
                // matched by the end call after the bar is drawn.
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2095549292, intValue6, -1, "com.dorvatec.sattamatka.ui.screens.bid.JodiDigitBetScreen.<anonymous> (JodiDigitBetScreen.kt:122)");
                }
                // Reading the state value during composition subscribes this body to it, so a new
                // totalAmount causes the bar to recompose.
                double d5 = ((BidUiState) ((State) this.source).getValue()).totalAmount;
                // The replace group scopes the remembered click handler. A new BidClickHandler is
                // created only when the view model instance changes or nothing is stored yet, so
                // StickyTotalBar receives the same Function0 across recompositions.
                composer10.startReplaceGroup(928305036);
                BidViewModel bidViewModel9 = (BidViewModel) this.target;
                boolean changed6 = composer10.changedInstance(bidViewModel9);
                Object rememberedValue6 = composer10.rememberedValue();
                if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new BidClickHandler(bidViewModel9, 2);
                    composer10.updateRememberedValue(rememberedValue6);
                }
                Function0 function07 = (Function0) rememberedValue6;
                composer10.endReplaceGroup();
                // 384 is 3 shifted left by 7, the static marker for the third argument, which is
                // the constant Submit text.
                BetScreenComponents2Kt.StickyTotalBar(d5, this.loading, "Submit", function07, this.caption, composer10, 384);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            // Follows the same flow as kind 0, differing only in trace key, group key and the
            // handler kind 3.
            case 1:
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(27871251, intValue2, -1, "com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreen.<anonymous> (PannaBetScreen.kt:162)");
                }
                double d = ((BidUiState) ((State) this.source).getValue()).totalAmount;
                composer6.startReplaceGroup(1410874143);
                BidViewModel bidViewModel = (BidViewModel) this.target;
                boolean changed2 = composer6.changedInstance(bidViewModel);
                Object rememberedValue2 = composer6.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new BidClickHandler(bidViewModel, 3);
                    composer6.updateRememberedValue(rememberedValue2);
                }
                Function0 function03 = (Function0) rememberedValue2;
                composer6.endReplaceGroup();
                BetScreenComponents2Kt.StickyTotalBar(d, this.loading, "Submit", function03, this.caption, composer6, 384);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            // Follows the same flow as kind 0, with handler kind 4.
            case 2:
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1603862897, intValue3, -1, "com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreen.<anonymous> (SangamBetScreen.kt:163)");
                }
                double d2 = ((BidUiState) ((State) this.source).getValue()).totalAmount;
                composer7.startReplaceGroup(-1140492814);
                BidViewModel bidViewModel3 = (BidViewModel) this.target;
                boolean changed3 = composer7.changedInstance(bidViewModel3);
                Object rememberedValue3 = composer7.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new BidClickHandler(bidViewModel3, 4);
                    composer7.updateRememberedValue(rememberedValue3);
                }
                Function0 function04 = (Function0) rememberedValue3;
                composer7.endReplaceGroup();
                BetScreenComponents2Kt.StickyTotalBar(d2, this.loading, "Submit", function04, this.caption, composer7, 384);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            case 3:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1500919148, intValue4, -1, "com.dorvatec.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen.<anonymous> (SingleBulkDigitBetScreen.kt:142)");
                }
                State state = (State) this.source;
                double d3 = ((BidUiState) state.getValue()).totalAmount;
                // Builds the button text from the bet count; for example, three bets give "Submit
                // 3 Bets". The state is read twice, once for the total and once for the list.
                String str3 = "Submit " + ((BidUiState) state.getValue()).bets.size() + " Bets";
                composer8.startReplaceGroup(658933244);
                BidViewModel bidViewModel5 = (BidViewModel) this.target;
                boolean changed4 = composer8.changedInstance(bidViewModel5);
                Object rememberedValue4 = composer8.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new BidClickHandler(bidViewModel5, 7);
                    composer8.updateRememberedValue(rememberedValue4);
                }
                Function0 function05 = (Function0) rememberedValue4;
                composer8.endReplaceGroup();
                // Passes flags 0 because the button text is computed here rather than being a
                // constant, so it cannot be marked static.
                BetScreenComponents2Kt.StickyTotalBar(d3, this.loading, str3, function05, this.caption, composer8, 0);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            // Follows the same flow as kind 0, with handler kind 10.
            case 4:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2094956716, intValue5, -1, "com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen.<anonymous> (SingleDigitBetScreen.kt:116)");
                }
                double d4 = ((BidUiState) ((State) this.source).getValue()).totalAmount;
                composer9.startReplaceGroup(445932586);
                BidViewModel bidViewModel7 = (BidViewModel) this.target;
                boolean changed5 = composer9.changedInstance(bidViewModel7);
                Object rememberedValue5 = composer9.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new BidClickHandler(bidViewModel7, 10);
                    composer9.updateRememberedValue(rememberedValue5);
                }
                Function0 function06 = (Function0) rememberedValue5;
                composer9.endReplaceGroup();
                BetScreenComponents2Kt.StickyTotalBar(d4, this.loading, "Submit", function06, this.caption, composer9, 384);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            // Kind 5 reads its bet count and summary directly from the captured JodiBulkState
            // rather than through a State.
            default:
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1300785165, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreen.<anonymous> (JodiBulkBetScreen.kt:146)");
                }
                JodiBulkState jodiBulkState = (JodiBulkState) this.target;
                int size = jodiBulkState.bets.size();
                composer5.startReplaceGroup(-958496859);
                JodiBulkViewModel jodiBulkViewModel = (JodiBulkViewModel) this.source;
                boolean changed = composer5.changedInstance(jodiBulkViewModel);
                Object rememberedValue = composer5.rememberedValue();
                // Remembers a JodiBulkClickHandler of kind 2, keyed on the JodiBulkViewModel
                // instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new JodiBulkClickHandler(jodiBulkViewModel, 2);
                    composer5.updateRememberedValue(rememberedValue);
                }
                Function0 function02 = (Function0) rememberedValue;
                composer5.endReplaceGroup();
                // Flags are 0, so no argument is marked static or unchanged.
                BidScreenParts.BulkBetBottomBar(size, jodiBulkState.summary, this.loading, function02, this.caption, composer5, 0);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
                return unitValue;
        }
    }
}
