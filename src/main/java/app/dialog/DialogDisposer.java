/*
 * Cleanup result for a Compose disposable effect. When the effect leaves composition, it tells the
 * dialog navigator that the back-stack entry's transition is finished, and then drops the entry
 * from the snapshot list it was given.
 */
package app.dialog;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.compose.DialogNavigator;

public final class DialogDisposer implements DisposableEffectResult {

    public final NavBackStackEntry entry;

    public final SnapshotStateList entries;

    public final DialogNavigator owner;

    public DialogDisposer(DialogNavigator dialogHost, NavBackStackEntry navBackStackEntry, SnapshotStateList snapshotStateList) {
        this.owner = dialogHost;
        this.entry = navBackStackEntry;
        this.entries = snapshotStateList;
    }

    @Override
    public final void dispose() {
        this.owner.onTransitionComplete$navigation_compose_release(this.entry);
        // After removal, the entry no longer counts as listed in any check made against this list.
        // One such check is in DismissCoroutine, when that coroutine is given the same list.
        this.entries.remove(this.entry);
    }
}
