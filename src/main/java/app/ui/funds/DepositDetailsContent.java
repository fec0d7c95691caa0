/*
 * Re-entry lambda that redraws one payment method card with the same arguments it was first called
 * with. The Compose runtime stores it and calls invoke with a Composer when the card's scope must
 * recompose. The second argument of invoke is ignored.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;

import com.dorvatec.sattamatka.domain.model.DepositMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DepositDetailsContent implements Function2 {
    public final int $$changed;
    public final ClipboardManager $clipboard;
    public final DepositMethod $depositMethod;
    public final Function0 $onCopy;
    public final boolean $showAmount;
    public final boolean $showReference;
    public final boolean $showStatus;
    public final boolean $userBets;

    /**
     * The eight constructor values map one-to-one onto the arguments of
     * DepositScreenKt.PaymentMethodCard, with $userBets in the second position.
     */
    public DepositDetailsContent(DepositMethod depositMethod, boolean userBets, Function0 function0, ClipboardManager clipboard, boolean z, boolean z2, boolean z3, int i) {
        this.$depositMethod = depositMethod;
        this.$userBets = userBets;
        this.$onCopy = function0;
        this.$clipboard = clipboard;
        this.$showAmount = z;
        this.$showReference = z2;
        this.$showStatus = z3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured flags before normalising them, so 6 becomes 7. The
        // card then recomposes instead of skipping.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DepositMethod depositMethod = this.$depositMethod;
        Function0 function0 = this.$onCopy;
        DepositScreenKt.PaymentMethodCard(depositMethod, this.$userBets, function0, this.$clipboard, this.$showAmount, this.$showReference, this.$showStatus, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
