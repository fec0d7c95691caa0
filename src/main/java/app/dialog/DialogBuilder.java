package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDestinationBuilder;

import androidx.navigation.compose.ComposeNavigator;

import kotlin.jvm.functions.Function1;

public final class DialogBuilder extends NavDestinationBuilder {

    public final ComposableLambda content;

    public final ComposeNavigator dialogOwner;

    public Function1 onBack;

    public Function1 onCancel;

    public Function1 onConfirm;

    public Function1 onDismiss;

    public Function1 onShow;

    /**
     * The owner is kept here as well as in the superclass so that instantiateDestination() can pass it to the new
     * DialogContent.
     */
    public DialogBuilder(ComposeNavigator dialogOwner, String str, ComposableLambda composableLambda) {
        super(dialogOwner, str);
        this.dialogOwner = dialogOwner;
        this.content = composableLambda;
    }

    /**
     * Relies on super.build() returning the object made by instantiateDestination(); the cast fails if it is changed to
     * build another type.
     */
    @Override
    public final NavDestination build() {
        DialogContent dialogContent = (DialogContent) super.build();
        // Copies each callback that was set on the builder, null included, onto the built dialog.
        dialogContent.onDismiss = this.onDismiss;
        dialogContent.onConfirm = this.onConfirm;
        dialogContent.onCancel = this.onCancel;
        dialogContent.onShow = this.onShow;
        dialogContent.onBack = this.onBack;
        return dialogContent;
    }

    /**
     * Factory that super.build() is expected to call; the callbacks are attached afterwards in build().
     */
    @Override
    public final NavDestination instantiateDestination() {
        return new DialogContent(this.dialogOwner, this.content);
    }
}
