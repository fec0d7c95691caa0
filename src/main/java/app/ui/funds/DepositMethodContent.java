/*
 * Captures the state holder, the chosen DepositMethod, an enabled flag, three callbacks and a
 * Modifier from one DepositScreenKt.SubmitButton call. Each time invoke runs, it reissues that
 * call with the given Composer.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.domain.model.DepositMethod;

import kotlin.Unit;

public final class DepositMethodContent implements kotlin.jvm.functions.Function2 {
    /**
     * A FundsUiState value, passed first to SubmitButton.
     */
    public final FundsUiState viewModel;
    public final DepositMethod method;
    public final boolean enabled;
    /**
     * A three-argument callback; it is only forwarded, never invoked here.
     */
    public final kotlin.jvm.functions.Function3 onSelect;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final Modifier modifier;
    public final int changedFlags;

    public DepositMethodContent(FundsUiState viewModel, DepositMethod method, boolean enabled, kotlin.jvm.functions.Function3 onSelect, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, Modifier modifier, int changedFlags) {
        this.viewModel = viewModel;
        this.method = method;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // The stored flags get their lowest bit set and then pass through updateChangedFlags, so
        // the replayed call receives flags derived from the original rather than the raw value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        Modifier modifier = this.modifier;
        DepositScreenKt.SubmitButton(this.viewModel, this.method, this.enabled, this.onSelect, this.onConfirm, onCancel, modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
