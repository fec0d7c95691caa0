package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node-emitting steps of a hand-written layout (what Compose's inline Layout does), for
 * Kotlin bodies that drive the composer themselves: the library publishes these steps only to
 * compiled code, so Kotlin source reaches them through here.
 */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /**
     * Sets the measure policy and the composition locals on the node being emitted; returns the
     * setter of the composite key hash for {@link #updateCompositeKeyHash}.
     */
    public static Function2 setMeasurePolicyAndLocals(Object nodeCompanion, Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) {
        androidx.compose.ui.node.ComposeUiNode.Companion node = (androidx.compose.ui.node.ComposeUiNode.Companion) nodeCompanion;
        new Updater<ComposeUiNode>(composer).set(policy, node.getSetMeasurePolicy());
        new Updater<ComposeUiNode>(localsComposer).set(locals, node.getSetResolvedCompositionLocals());
        return node.getSetCompositeKeyHash();
    }

    /** Remembers the key hash and applies it to the node. */
    @SuppressWarnings("unchecked")
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** The layout node's factory and setters, as the library's ComposeUiNode companion holds them. */
    public static final class ComposeUiNode {
        public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
        public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        public static final Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

        private ComposeUiNode() {
        }
    }

    /** Applies a value to the node being emitted when it is new or differs from the last one. */
    public static final class Updater<T> {
        private final Composer composer;

        public Updater(Composer composer) {
            this.composer = composer;
        }

        @SuppressWarnings("unchecked")
        public <V> void set(V value, Function2 block) {
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
                composer.updateRememberedValue(value);
                composer.apply(value, block);
            }
        }
    }
}
