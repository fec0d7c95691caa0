package callbacks;

import com.google.android.gms.tasks.Task;

import keep.KeptApi;

/**
 * Marked with KeptApi; this interface and its nested marker are exposed as API.
 */
@KeptApi
public interface TaskListener {
    @KeptApi
    public interface TaskListenerMarker {}

    void dismiss();

    public String getName();

    public Task getTask();
}
