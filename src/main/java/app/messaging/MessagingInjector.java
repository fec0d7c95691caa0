/*
 * Hilt entry point in the service component; BaseMessagingService.onCreate calls inject to fill
 * the concrete messaging service's dependencies.
 */
package app.messaging;

import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SattaFirebaseMessagingService.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface MessagingInjector {
    void inject(SattaFirebaseMessagingService service);
}
