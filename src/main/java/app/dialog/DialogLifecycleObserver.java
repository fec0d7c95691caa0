/*
 * Keeps a back-stack entry's presence in a snapshot list in step with the lifecycle events
 * delivered to the observer. ON_START adds the entry, ON_STOP removes it, and the dismissOnBack
 * flag makes every event add it.
 */
package app.dialog;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;

public final class DialogLifecycleObserver implements LifecycleEventObserver {

    public final boolean dismissOnBack;

    public final SnapshotStateList entries;

    public final NavBackStackEntry entry;

    public DialogLifecycleObserver(SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry, boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
        this.entries = snapshotStateList;
        this.entry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.entry;
        boolean dismissOnBack = this.dismissOnBack;
        SnapshotStateList snapshotStateList = this.entries;
        // With the flag set, every event adds the entry if it is absent, ON_STOP included; on
        // ON_STOP the removal below then takes it out again, so the entry ends up removed.
        if (dismissOnBack && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        // The contains checks stop the entry from being listed twice, which matters because remove
        // takes out only one occurrence.
        if (event == Lifecycle.Event.ON_START && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            snapshotStateList.remove(navBackStackEntry);
        }
    }
}
