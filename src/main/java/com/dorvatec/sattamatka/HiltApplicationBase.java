/*
 * Singleton-level Hilt component base that joins ActivityScopeMarker with entry points for the
 * fragment context fix and for building activity-retained and service components.
 */
package com.dorvatec.sattamatka;

public abstract class HiltApplicationBase
        implements
        ActivityScopeMarker,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {

}
