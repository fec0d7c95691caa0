/*
 * Recompose callback for four composables, chosen by kind, which each constructor fixes at 0
 * through 3. The untyped fields hold different types for each kind, so each case in invoke casts
 * them back in the order its constructor stored them; kind 3, for example, keeps its callback in
 * modifier and its map in onClick. Compose calls invoke with a Composer and an Integer, and each
 * case calls its composable again with the stored arguments.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.funds.FundsScreenKt;

import app.starline.bet.StarlineBetComposables;

import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeLambdaB implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 reaches the default branch,
     * which serves kind 3.
     */
    public final int kind;
    public final Object text;
    public final Object onClick;
    public final Object modifier;
    public final Object icon;
    /**
     * Changed bits passed in by the caller; invoke sets bit 0 on them before passing them on.
     */
    public final int changedFlags;
    public final Object subtitle;
    public ComposeLambdaB(Modifier m, String t, Function0 o, ImageVector i, String s, int c) {
        kind = 0;
        modifier = m;
        text = t;
        onClick = o;
        icon = i;
        subtitle = s;
        changedFlags = c;
    }
    public ComposeLambdaB(List l, Map l2, Set s, Function2 c, Modifier m, int c2) {
        kind = 1;
        text = l;
        subtitle = l2;
        onClick = s;
        icon = c;
        modifier = m;
        changedFlags = c2;
    }
    public ComposeLambdaB(FundsViewModel fundsViewModel, WalletViewModel walletViewModel, Function0 function0, Function0 function02, Function0 function03, int changedFlags) {
        kind = 2;
        this.modifier = fundsViewModel;
        this.text = walletViewModel;
        this.onClick = function0;
        this.subtitle = function02;
        this.icon = function03;
        this.changedFlags = changedFlags;
    }
    public ComposeLambdaB(String str, Function1 function1, Map map, List list, String str2, int changedFlags) {
        kind = 3;
        this.text = str;
        this.modifier = function1;
        this.onClick = map;
        this.icon = list;
        this.subtitle = str2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int changedFlags = this.kind;
        final Composer composer = (Composer) obj;
        final Integer num = (Integer) obj2;
        switch (changedFlags) {
            case 0:
                // The Integer argument is only checked for null, since getClass throws on null;
                // its value is not used.
                num.getClass();
                // Sets bit 0 of the stored flags before updateChangedFlags adjusts them; for
                // example, a stored 6 becomes 7.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final ImageVector imageVector = (ImageVector) this.icon;
                final String str = (String) this.subtitle;
                // Kind 0 reads the fields in the order modifier, text, onClick, icon, subtitle, as
                // the first constructor stored them.
                BetResultState.IconActionCard((Modifier) this.modifier, (String) this.text, (Function0) this.onClick, imageVector, str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function2 composableFunction2 = (Function2) this.icon;
                final Modifier modifier = (Modifier) this.modifier;
                // Kind 1 reads text as the list, subtitle as the map, onClick as the set and icon
                // as the composable lambda.
                PannaBetScreenKt.PannaGrid((List) this.text, (Map) this.subtitle, (Set) this.onClick, composableFunction2, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function0 function0 = (Function0) this.subtitle;
                final Function0 function02 = (Function0) this.icon;
                // Kind 2 reads modifier as the funds view model and text as the wallet view model,
                // and passes its three callbacks in the order onClick, subtitle, icon.
                FundsScreenKt.FundsScreen((FundsViewModel) this.modifier, (WalletViewModel) this.text, (Function0) this.onClick, function0, function02, composer, updateChangedFlags3, 0);
                return Unit.INSTANCE;
            default:
                num.getClass();
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Object onClick = this.onClick;
                final String str2 = (String) this.subtitle;
                // The default branch reads modifier as a one-argument callback and onClick as a
                // map, so it works only with objects built by the fourth constructor.
                StarlineBetComposables.PannaDropdownWithChart((String) this.text, (Function1) this.modifier, (Map) onClick, (List) this.icon, str2, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
