/*
 * Floating-window navigation destination that holds a composable body and a dialog properties
 * object built in its constructor. Implementing FloatingWindow tells navigation that this
 * destination is drawn over the destination beneath it.
 */
package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;

import androidx.navigation.NavDestination;
import androidx.navigation.FloatingWindow;

import androidx.navigation.compose.DialogNavigator;

public final class DialogContentHost extends NavDestination implements FloatingWindow {

    public final ComposableLambda content;

    public final DialogProperties properties;

    public DialogContentHost(DialogNavigator dialogHost, ComposableLambda composableLambda) {
        super(dialogHost);
        // The properties are built once for each destination and can never be replaced, because
        // the field is final.
        this.properties = new DialogProperties(false, false, false, 7, null);
        this.content = composableLambda;
    }
}
