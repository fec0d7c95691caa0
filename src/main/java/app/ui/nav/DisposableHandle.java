/*
 * Cleanup result for a Compose DisposableEffect: dispose() undoes one registration picked by kind,
 * either unregistering an activity result launcher or removing a back callback. The owner's type
 * must match its kind, as each branch casts it.
 */
package app.ui.nav;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

public final class DisposableHandle implements DisposableEffectResult {
    // 0: launcher holder, 1: back callback, otherwise predictive back callback
    public final int kind;
    public final Object owner;

    public DisposableHandle(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                // Owner must be an ActivityResultLauncherHolder for kind 0; a wrong kind gives a
                // ClassCastException.
                androidx.activity.result.ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) this.owner).getLauncher();
                // unit stays null only when there is no launcher, which leads to the exception
                // below.
                Unit unit = null;
                if (launcher != null) {
                    // Unregistering drops the launcher's registration so its result callback is no
                    // longer delivered.
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit != null) {
                    return;
                } else {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            case 1:
                ((OnBackCallback) this.owner).remove();
                return;
            // Any kind other than 0 or 1, such as 2 or -1, lands here and needs a
            // PredictiveBackCallback owner.
            default:
                ((PredictiveBackCallback) this.owner).remove();
                return;
        }
    }
}
