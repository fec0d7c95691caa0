package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

import L2.o_2;
import S2.d_2;

/**
 * Messaging service base that builds its injection component lazily and injects once.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements d_2 {
    public volatile o_2 component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: component is volatile so the unlocked read sees a fully built
        // object.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new o_2(this);
                }
            }
        }
        return this.component.a();
    }

    @Override
    public final void onCreate() {
        // Guard so a repeated onCreate does not inject twice; injection runs before
        // super.onCreate.
        if (!injected) {
            injected = true;
            ((MessagingInjector) a()).inject((SattaFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
