/*
 * Restart lambdas for two composables with different argument shapes, chosen by the constructor
 * used. The list constructor sets variant 0, which calls `DigitFilterBar` with a list, an int, a
 * callback and a modifier. The string constructor sets variant 1, which falls to the default
 * branch and calls `WinRecordComposables.winRecordHeader`. The int fields swap roles between the
 * two. In variant 0, `firstInt` is an argument and `secondInt` holds the changed flags. In variant
 * 1, `firstInt` holds the changed flags and `secondInt` is the final int argument.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import composables.WinRecordComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TextContent implements Function2 {
    public final int variant;
    public final int firstInt;
    public final int secondInt;
    public final Object firstRef;
    public final Object secondRef;
    public final Object thirdRef;

    /**
     * Stores the list in `secondRef`, the callback in `firstRef` and the modifier in `thirdRef`.
     * The last int holds the changed flags.
     */
    public TextContent(List list, int i10, Function1 function1, Modifier modifier, int i11) {
        this.variant = 0;
        this.firstInt = i10;
        this.firstRef = function1;
        this.secondRef = list;
        this.thirdRef = modifier;
        this.secondInt = i11;
    }

    /**
     * Stores both strings and the alignment in the three refs. `i10` holds the changed flags and
     * `i11` holds the final int passed to the header.
     */
    public TextContent(String str, String str2, Alignment.Horizontal horizontal, int i10, int i11) {
        this.variant = 1;
        this.firstRef = str;
        this.secondRef = str2;
        this.thirdRef = horizontal;
        this.firstInt = i10;
        this.secondInt = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses `secondInt` as the changed flags, because this constructor stored the flags
                // there.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                // The trailing 0 is the default mask, so every stored argument is used as given.
                BetScreenComponents2Kt.DigitFilterBar((List) this.secondRef, this.firstInt, (Function1) this.firstRef, (Modifier) this.thirdRef, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from `firstInt`, the reverse of the variant 0 branch.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                String str = (String) this.firstRef;
                // `secondInt` goes last, after the changed flags, as the header's final int
                // argument.
                WinRecordComposables.winRecordHeader(str, (String) this.secondRef, (Alignment.Horizontal) this.thirdRef, composer, updateChangedFlags2, this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }
}
