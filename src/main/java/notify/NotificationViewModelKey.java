package notify;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the notification view model's class name to the set Hilt uses to find view models; it must equal
 * that class's fully qualified name.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NotificationViewModelKey {
    private NotificationViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel";
    }
}
