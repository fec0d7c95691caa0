package app.data.model;

public final class StateViewModelFactory extends androidx.lifecycle.a_2 {
    public StateViewModelFactory() {
        super(0);
    }

    @Override
    public final StateViewModel d(String key, Class modelClass, androidx.lifecycle.N_2 handle) {
        return new StateViewModel(handle);
    }
}
