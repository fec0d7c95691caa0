package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;

import app.data.model.Z_2;
import app.data.model.a0_2;

import app.dialog.f_2;

import kotlin.jvm.functions.Function1;

public final class DialogBuilder extends a0_2 {

    public final ComposableLambda content;

    public final f_2 dialogOwner;

    public Function1 onBack;

    public Function1 onCancel;

    public Function1 onConfirm;

    public Function1 onDismiss;

    public Function1 onShow;

    /**
     * The owner is kept here as well as in the superclass so that b() can pass it to the new
     * DialogContent.
     */
    public DialogBuilder(f_2 dialogOwner, String str, ComposableLambda composableLambda) {
        super(dialogOwner, str);
        this.dialogOwner = dialogOwner;
        this.content = composableLambda;
    }

    /**
     * Relies on super.a() returning the object made by b(); the cast fails if b() is changed to
     * build another type.
     */
    @Override
    public final Z_2 a() {
        DialogContent dialogContent = (DialogContent) super.a();
        // Copies each callback that was set on the builder, null included, onto the built dialog.
        dialogContent.onDismiss = this.onDismiss;
        dialogContent.onConfirm = this.onConfirm;
        dialogContent.onCancel = this.onCancel;
        dialogContent.onShow = this.onShow;
        dialogContent.onBack = this.onBack;
        return dialogContent;
    }

    /**
     * Factory that super.a() is expected to call; the callbacks are attached afterwards in a().
     */
    @Override
    public final Z_2 b() {
        return new DialogContent(this.dialogOwner, this.content);
    }
}
