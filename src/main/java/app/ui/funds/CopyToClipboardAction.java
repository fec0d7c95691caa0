/*
 * Click action that puts a captured string on the Compose clipboard as annotated text. The variant
 * number is stored, but every branch performs the same copy.
 */
package app.ui.funds;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyToClipboardAction implements Function0 {
    public final int variant;
    public final ClipboardManager $clipboard;
    public final String $text;

    /**
     * The third argument chooses the branch in invoke. Any value other than 0 or 1 falls to the
     * default branch.
     */
    public CopyToClipboardAction(ClipboardManager clipboardManager, String str, int i) {
        this.variant = i;
        this.$clipboard = clipboardManager;
        this.$text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The empty span and paragraph style lists mean the clipboard receives the text
                // with no styling attached.
                this.$clipboard.setText(new AnnotatedString(this.$text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            }
            case 1: {
                this.$clipboard.setText(new AnnotatedString(this.$text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            }
            default: {
                this.$clipboard.setText(new AnnotatedString(this.$text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            }
        }
    }
}
