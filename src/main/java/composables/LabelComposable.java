/*
 * Restart lambda for LabelText. It captures the text, weight, modifier, content description,
 * enabled flag and two change masks, and on a rerun calls LabelText with them, the Composer passed
 * in, and the first mask forced.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final String $contentDescription;
    public final Modifier $modifier;
    public final int $changed;
    public final boolean $enabled;
    public final double $weight;
    public final int $changed2;
    public final String $text;

    /**
     * Parameter order differs from field order: text and weight come first and the two masks come
     * last, matching the order in which invoke passes them to LabelText.
     */
    public LabelComposable(
            String text,
            double weight,
            Modifier m,
            String contentDescription,
            boolean enabled,
            int changed,
            int changed2
    ) {
        this.$text = text;
        this.$weight = weight;
        this.$modifier = m;
        this.$contentDescription = contentDescription;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        WinRecordComposables.LabelText($text, $weight, $modifier, $contentDescription, $enabled, composer,
                updateChangedFlags, $changed2
        );
        return Unit.INSTANCE;
    }
}
