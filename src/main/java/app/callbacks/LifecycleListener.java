/*
 * Declares start and stop callbacks, plus two empty nested interfaces tagged with InterfaceMarker.
 */
package app.callbacks;

import app.annotations.InterfaceMarker;

public interface LifecycleListener {
    void onStart();

    void onStop();

    @InterfaceMarker
    interface RetainedMarker {
    }

    @InterfaceMarker
    interface ScopedMarker {
    }
}
