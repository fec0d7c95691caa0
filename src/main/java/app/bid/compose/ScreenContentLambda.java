/*
 * Provides three composable bodies picked by kind: the SP Motor bottom bar, the submit button of
 * the UTR input dialog, and the notice screen's top app bar. The first constructor fixes kind 0
 * and stores the SpMotorUiState and SpMotorViewModel. The second constructor takes the kind,
 * stores a function in target, and stores either the typed text or a NoticeViewModel in extra.
 * Each branch skips when Compose allows it and emits trace events only while a trace is recording.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.state.ScreenComposableLambda;
import app.ui.funds.SubmitButtonContent3;
import app.ui.notice.NoticeSingletons;
import app.ui.notice.NoticeTopBarActions;
import theme.AppColors;
import theme.ButtonColorsHelper;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorUiState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 selects the bottom bar, 1 the dialog button, and any other value the top bar.
     */
    public final int kind;
    /**
     * Holds a SpMotorUiState for kind 0. For the other kinds it holds a Function0, used as the
     * button's click action or handed to the navigation icon.
     */
    public final Object target;
    public final boolean loading;
    /**
     * Holds a SpMotorViewModel for kind 0, the entered text as a String for kind 1, and a
     * NoticeViewModel for the top bar. The cast in each branch fails if the constructor was given
     * a different type.
     */
    public final Object extra;

    public ScreenContentLambda(SpMotorUiState state, boolean loading, SpMotorViewModel viewModel) {
        this.kind = 0;
        this.target = state;
        this.loading = loading;
        this.extra = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer;
        boolean z;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low bits equal 2, no input has changed, so the body is skipped if the
                // composer allows it.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1680866161, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous> (SpMotorBetScreen.kt:145)");
                }
                SpMotorUiState handler2 = (SpMotorUiState) this.target;
                int size = handler2.getBets().size();
                composer2.startReplaceGroup(630057331);
                SpMotorViewModel viewModel = (SpMotorViewModel) this.extra;
                // A new SpMotorClickHandler of kind 2 is created only when the view model instance
                // changes or nothing is remembered yet, so the bottom bar keeps one stable click
                // function.
                boolean changed = composer2.changedInstance(viewModel);
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SpMotorClickHandler(viewModel, 2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                composer2.endReplaceGroup();
                // Passes the bet count and the total from SpMotorSummary.totalPoints, both taken
                // from the captured state.
                SpMotorBetScreenKtKt.SpMotorBottomBar(size, SpMotorSummary.totalPoints(handler2), this.loading, (Function0) rememberedValue, composer2, 0);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            case 1:
                composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(146890588, intValue2, -1, "com.dorvatec.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1568)");
                }
                // The entered text comes from extra, and only its length is used.
                int length = ((String) this.extra).length();
                // z holds the loading flag, which both disables the button and goes to its
                // content. For example, six characters with z false enable the button, while five
                // characters do not.
                z = this.loading;
                // Submit needs at least 6 characters and no request in progress
                boolean enabled = length >= 6 && !z;
                ButtonColors colors = ButtonColorsHelper.primaryButtonColors(composer, 0);
                // The button label is a remembered composable lambda built around the same loading
                // flag.
                ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-499472564, true, new SubmitButtonContent3(z), composer, 54);
                // 490 is 2+8+32+64+128+256, the default mask for modifier, shape, elevation,
                // border, content padding and interaction source, so those nulls fall back to
                // Button defaults. 805306368 is 3 shifted left by 28, which marks the tenth
                // argument, the content lambda, as static.
                ButtonKt.Button((Function0) this.target, null, enabled, null, colors, null, null, null, null, (Function3) composableLambda, composer, 805306368, 490);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
            default:
                composer = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2028438410, intValue3, -1, "com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen.<anonymous> (NoticeScreen.kt:47)");
                }
                // The navigation icon is a remembered lambda built with kind 21 around the target
                // function.
                ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-985731908, true, new ScreenComposableLambda(21, (Function0) this.target), composer, 54);
                // Title, navigation icon and actions are passed as composable lambdas, and the
                // actions receive the NoticeViewModel and the loading flag. In topAppBarColors,
                // the default mask 30 covers the four 0L colours, so only the container colour
                // AppColors.primary is set.
                AppBarKt.TopAppBar_GHTll3U((Function2) NoticeSingletons.titleLambda, null, (Function2) composableLambda2, (Function3) ComposableLambdaKt.rememberComposableLambda(-572000987, true, new NoticeTopBarActions((NoticeViewModel) this.extra, this.loading), composer, 54), 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.primary, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 3462, 178);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                    return unitValue;
                }
                return unitValue;
        }
    }

    /**
     * Stores the function in target, the second argument in extra and the flag in loading,
     * whatever the parameter names say. Kind 1 expects a String in extra, and other kinds expect a
     * NoticeViewModel.
     */
    public ScreenContentLambda(Function0 unit, Object notice, boolean loginStatus, int i) {
        this.kind = i;
        this.target = unit;
        this.loading = loginStatus;
        this.extra = notice;
    }
}
