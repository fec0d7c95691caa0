/*
 * View model component base that exposes the entry point used by Hilt's view model factory.
 */
package com.dorvatec.sattamatka;

public abstract class HiltViewModelBase
        implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are bound instances, so bindings inside
     * the component can receive them directly.
     */
    @dagger.Subcomponent.Builder
    public interface ViewModelFactoryBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@dagger.BindsInstance androidx.lifecycle.SavedStateHandle owner);

        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@dagger.BindsInstance dagger.hilt.android.ViewModelLifecycle context);
    }
}
