/*
 * Captures every argument of a summary card together with the caller's change mask. On invocation
 * it calls PassbookScreenKt.SummaryCard again with those arguments and the supplied Composer.
 */
package passbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ImageVectorContent implements Function2 {
    public final ImageVector icon;
    public final long iconColor;
    public final long containerColor;
    public final String title;
    public final double amount;
    public final long amountColor;
    public final String caption;
    public final int changed;

    public ImageVectorContent(ImageVector imageVector, long j, long j2, String str, double d, long j3, String str2, int i) {
        this.icon = imageVector;
        this.iconColor = j;
        this.containerColor = j2;
        this.title = str;
        this.amount = d;
        this.amountColor = j3;
        this.caption = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming mask on the next line is unboxed only as a type check: a non-Integer throws
        // ClassCastException, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored mask, not the one given to invoke, is passed on with its lowest bit set
        // through updateChangedFlags.
        PassbookScreenKt.SummaryCard(this.icon, this.iconColor, this.containerColor, this.title, this.amount, this.amountColor, this.caption, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
