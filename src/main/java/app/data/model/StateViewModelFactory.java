/*
 * Saved-state ViewModel factory that ignores the key and requested class and always returns a new
 * StateViewModel built on the given handle.
 */
package app.data.model;

public final class StateViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public StateViewModelFactory() {
        super();
    }

    @Override
    public final StateViewModel create(String key, Class modelClass, androidx.lifecycle.SavedStateHandle handle) {
        return new StateViewModel(handle);
    }
}
