package com.dorvatec.sattamatka;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import inject.InstanceProvider;
import inject.ScopedProvider;

/**
 * Singleton component: each field is a provider whose id selects a case in SwitchingProvider.
 */
public final class SingletonCImpl extends HiltApplicationBase {
    public final SingletonCImpl selfComponent = this;
    public final ApplicationContextModule appModule;
    public final InstanceProvider providePreferencesProvider;
    public final InstanceProvider provideTokenManagerProvider;
    public final InstanceProvider provideSessionStoreProvider;
    public final InstanceProvider provideClientIdInterceptorProvider;
    public final InstanceProvider provideAuthInterceptorProvider;
    public final InstanceProvider provideJsonProvider;
    public final InstanceProvider provideAuthErrorInterceptorProvider;
    public final InstanceProvider bindCertificatePinnerProvider;
    public final InstanceProvider provideOkHttpClientProvider;
    public final InstanceProvider provideRetrofitProvider;
    public final InstanceProvider provideApiServiceProvider;
    public final InstanceProvider provideAuthRepositoryProvider;
    public final InstanceProvider provideNotificationStoreProvider;
    public final InstanceProvider provideFcmTokenManagerProvider;
    public final InstanceProvider provideDatabaseProvider;
    public final InstanceProvider provideDaoProvider;
    public final InstanceProvider provideGameRepositoryProvider;
    public final InstanceProvider provideBidRepositoryProvider;
    public final InstanceProvider provideWalletRepositoryProvider;
    public final InstanceProvider providePassbookRepositoryProvider;
    public final InstanceProvider provideMarketRepositoryProvider;
    public final InstanceProvider provideResultRepositoryProvider;
    public final InstanceProvider provideNoticeRepositoryProvider;
    public final InstanceProvider provideReferralRepositoryProvider;
    public final InstanceProvider provideApiTwoProvider;
    public final InstanceProvider provideStarlineRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // The number passed is the SwitchingProvider case id; changing one rebinds the field to a
        // different object.
        this.providePreferencesProvider = androidx.compose.foundation.text.selection.a_2.l(this, 0);
        this.provideTokenManagerProvider = androidx.compose.foundation.text.selection.a_2.l(this, 1);
        this.provideSessionStoreProvider = androidx.compose.foundation.text.selection.a_2.l(this, 2);
        this.provideClientIdInterceptorProvider = androidx.compose.foundation.text.selection.a_2.l(this, 7);
        this.provideAuthInterceptorProvider = androidx.compose.foundation.text.selection.a_2.l(this, 8);
        this.provideJsonProvider = androidx.compose.foundation.text.selection.a_2.l(this, 10);
        this.provideAuthErrorInterceptorProvider = androidx.compose.foundation.text.selection.a_2.l(this, 9);
        this.bindCertificatePinnerProvider = androidx.compose.foundation.text.selection.a_2.l(this, 11);
        this.provideOkHttpClientProvider = androidx.compose.foundation.text.selection.a_2.l(this, 6);
        this.provideRetrofitProvider = androidx.compose.foundation.text.selection.a_2.l(this, 5);
        this.provideApiServiceProvider = androidx.compose.foundation.text.selection.a_2.l(this, 4);
        // Auth, market and referral repositories are built directly with ScopedProvider over a
        // SwitchingProvider.
        this.provideAuthRepositoryProvider = ScopedProvider.of(new SwitchingProvider(this, 3));
        this.provideNotificationStoreProvider = androidx.compose.foundation.text.selection.a_2.l(this, 13);
        this.provideFcmTokenManagerProvider = androidx.compose.foundation.text.selection.a_2.l(this, 12);
        this.provideDatabaseProvider = androidx.compose.foundation.text.selection.a_2.l(this, 15);
        this.provideDaoProvider = androidx.compose.foundation.text.selection.a_2.l(this, 14);
        this.provideGameRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 16);
        this.provideBidRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 17);
        // The wallet field uses id 18, which builds an AppConfigRepository; view models cast it to
        // that type.
        this.provideWalletRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 18);
        // Id 19 builds a WithdrawRepository, which FundsViewModel takes from this field.
        this.providePassbookRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 19);
        this.provideMarketRepositoryProvider = ScopedProvider.of(new SwitchingProvider(this, 20));
        this.provideResultRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 21);
        this.provideNoticeRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 22);
        this.provideReferralRepositoryProvider = ScopedProvider.of(new SwitchingProvider(this, 23));
        this.provideApiTwoProvider = androidx.compose.foundation.text.selection.a_2.l(this, 25);
        this.provideStarlineRepositoryProvider = androidx.compose.foundation.text.selection.a_2.l(this, 24);
    }

    @Override
    public final ServiceCBuilder serviceBuilder() {
        return new ServiceCBuilder(selfComponent);
    }

    @Override
    public final ActivityRetainedCBuilder activityRetainedBuilder() {
        return new ActivityRetainedCBuilder(selfComponent);
    }
}
