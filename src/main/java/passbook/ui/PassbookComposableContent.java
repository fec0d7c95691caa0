/*
 * One lambda class serves three composables, chosen by the variant fixed at construction: 0 draws
 * a passbook date header, 1 a win-record section header, and anything else a market skeleton card.
 * Each call passes the captured value, index and change mask again, the mask with its lowest bit
 * set.
 */
package passbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composables.WinRecordComposables;

import kotlin.jvm.functions.Function2;

import app.ui.navigation.MarketSkeletonKt;

public final class PassbookComposableContent implements Function2 {
    public final int variant;
    public final Object value;
    public final int index;
    public final int changed;

    /**
     * Argument order differs from field order: the third parameter is the mask and the last is the
     * variant.
     */
    public PassbookComposableContent(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.value = obj;
        this.index = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.variant;
        Object obj3 = this.value;
        int i2 = this.index;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                PassbookScreenKt.DateSectionHeader((String) obj3, i2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                WinRecordComposables.SectionHeader((String) obj3, i2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // In this branch value must be a Modifier and the index goes after the composer.
                // In cases 0 and 1 value must be a String. A wrong type throws ClassCastException.
                MarketSkeletonKt.MarketSkeletonCard((Modifier) obj3, composer, i2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
