package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;

import app.data.model.Z_2;
import app.data.model.f_2;

import app.dialog.r;

/**
 * Holds the content to show together with the dialog properties for that content.
 */
public final class DialogContentHost extends Z_2 implements f_2 {

    public final ComposableLambda content;

    public final DialogProperties properties;

    public DialogContentHost(r dialogHost, ComposableLambda composableLambda) {
        super(dialogHost);
        // Every instance gets the same fixed properties; nothing passed in can change them.
        this.properties = new DialogProperties(false, false, false, 7, null);
        this.content = composableLambda;
    }
}
