package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.navigation.NavDestination;

import androidx.navigation.compose.ComposeNavigator;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks are left null by the constructor and are filled in by DialogBuilder.build() after
 * construction.
 */
public final class DialogContent extends NavDestination {

    public Function1 onBack;

    public Function1 onCancel;

    public Function1 onConfirm;

    public Function1 onDismiss;

    public Function1 onShow;

    public final ComposableLambda content;

    /**
     * Only the content is fixed here; the callbacks are assigned later.
     */
    public DialogContent(ComposeNavigator dialogOwner, ComposableLambda composableLambda) {
        super(dialogOwner);
        this.content = composableLambda;
    }
}
