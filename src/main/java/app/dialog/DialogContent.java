package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;

import app.data.model.Z_2;

import app.dialog.f_2;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks are left null by the constructor and are filled in by DialogBuilder.a() after
 * construction.
 */
public final class DialogContent extends Z_2 {

    public Function1 onBack;

    public Function1 onCancel;

    public Function1 onConfirm;

    public Function1 onDismiss;

    public Function1 onShow;

    public final ComposableLambda content;

    /**
     * Only the content is fixed here; the callbacks are assigned later.
     */
    public DialogContent(f_2 dialogOwner, ComposableLambda composableLambda) {
        super(dialogOwner);
        this.content = composableLambda;
    }
}
