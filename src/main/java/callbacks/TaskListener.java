/*
 * Callback contract kept for the SDK, exposing a dismiss action, a name and an associated Task.
 */
package callbacks;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface TaskListener {
    @KeepForSdk
    public interface TaskListenerMarker {}

    void dismiss();

    public String getName();

    public Task getTask();
}
