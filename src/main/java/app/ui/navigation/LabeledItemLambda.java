/*
 * Replays either an AppButtonPrimary call or a DrawerSection call after Compose restarts the scope
 * that made it. The two constructors each fix the kind and pack their differently typed arguments
 * into the shared second, third and fourth slots. invoke unpacks them with casts, so each slot's
 * meaning depends on kind. Both paths forward the stored defaults mask unchanged and only refresh
 * the changed flags.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Kind 0 re-invokes the primary button, kind 1 the drawer section.
public final class LabeledItemLambda implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Generic slots. For kind 0, second is the click Function0, third the Modifier and fourth the
     * ImageVector. For kind 1, second is the item List, third the selected String and fourth the
     * selection Function1.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    /**
     * Default-argument mask from the original call, forwarded as is so the replayed composable
     * applies the same defaults as the first call.
     */
    public final int defaults;

    public LabeledItemLambda(String label, List items, String selected, Function1 onSelect, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.kind = 1;
        this.label = label;
        this.second = items;
        this.third = selected;
        this.fourth = onSelect;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORs the force bit into the stored flags; the integer argument from the runtime
                // is cast only to null-check it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageVector imageVector = (ImageVector) this.fourth;
                int defaults = this.defaults;
                AppComponents.AppButtonPrimary(this.label, (Function0) this.second, (Modifier) this.third, this.firstFlag, this.secondFlag, imageVector, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            // Runs for kind 1 and any value other than 0, though the constructors only ever set 0
            // or 1.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String label = this.label;
                boolean secondFlag = this.secondFlag;
                int defaults = this.defaults;
                NavigationComponentsKt.DrawerSection(label, (List) this.second, (String) this.third, (Function1) this.fourth, this.firstFlag, secondFlag, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 0. The icon is stored in fourth even though it is the sixth constructor argument.
     */
    public LabeledItemLambda(String label, Function0 onClick, Modifier modifier, boolean firstFlag, boolean secondFlag, ImageVector icon, int changed, int defaults) {
        this.kind = 0;
        this.label = label;
        this.second = onClick;
        this.third = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = icon;
        this.changed = changed;
        this.defaults = defaults;
    }
}
