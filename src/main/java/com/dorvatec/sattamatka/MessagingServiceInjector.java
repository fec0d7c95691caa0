/*
 * Service component that fills the messaging service's FcmTokenManager field from the singleton
 * provider, so the service shares the same token manager that the view models receive.
 */
package com.dorvatec.sattamatka;

import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

import app.messaging.FcmTokenManager;

public final class MessagingServiceInjector extends ServiceComponentBase {
    public final SingletonCImpl singletonComponent;

    public MessagingServiceInjector(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void inject(SattaFirebaseMessagingService sattaFirebaseMessagingService) {
        sattaFirebaseMessagingService.fcmTokenManager = (FcmTokenManager) singletonComponent.provideFcmTokenManagerProvider.get();
    }
}
