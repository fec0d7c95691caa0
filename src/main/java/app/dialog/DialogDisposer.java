package app.dialog;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.model.p;

import app.dialog.r;

/**
 * Returned from a disposable effect so that leaving composition undoes what the effect set up for
 * one entry.
 */
public final class DialogDisposer implements DisposableEffectResult {

    public final p entry;

    public final SnapshotStateList entries;

    public final r owner;

    public DialogDisposer(r dialogHost, p navBackStackEntry, SnapshotStateList snapshotStateList) {
        this.owner = dialogHost;
        this.entry = navBackStackEntry;
        this.entries = snapshotStateList;
    }

    @Override
    public final void dispose() {
        this.owner.b().b(this.entry);
        this.entries.remove(this.entry);
    }
}
