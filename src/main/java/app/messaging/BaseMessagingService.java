/*
 * Firebase messaging service base that builds its Hilt service component lazily, once, and uses it
 * to inject the concrete subclass before the platform onCreate runs. generatedComponent() and
 * onCreate() share the component field, with the lock guarding its first creation.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Second check inside the lock stops two threads from each building a manager.
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Guards against injecting twice if onCreate runs again on the same instance; the cast
        // needs this object to be the concrete messaging service.
        if (!injected) {
            injected = true;
            ((MessagingInjector) generatedComponent()).inject((SattaFirebaseMessagingService) this);
        }
        // Injection comes first so dependencies are in place when the superclass onCreate runs.
        super.onCreate();
    }
}
