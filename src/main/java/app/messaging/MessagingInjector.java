package app.messaging;

import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

/**
 * Hilt entry point used by BaseMessagingService to fill the service's injected fields.
 */
@Q2.a_2
@S2.e_2
@dagger.hilt.e_2
public interface MessagingInjector {
    void inject(SattaFirebaseMessagingService service);
}
