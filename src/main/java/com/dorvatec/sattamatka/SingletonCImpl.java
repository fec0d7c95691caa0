/*
 * Application-wide component that owns one lazily built, memoized provider for each singleton
 * dependency and hands Hilt the builders for service and activity-retained components. Each
 * provider field wraps a SwitchingProvider, and that provider's id picks the construction branch.
 * The branch reads other provider fields of this object to get its own dependencies, so the
 * network, database and repository graph is resolved on demand the first time something is
 * requested. The constructor assigns every field before any get() can run, which lets a branch use
 * fields assigned later in the constructor.
 */
package com.dorvatec.sattamatka;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonCImpl extends HiltApplicationBase {
    public final SingletonCImpl selfComponent = this;
    public final ApplicationContextModule appModule;
    public final Provider providePreferencesProvider;
    public final Provider provideTokenManagerProvider;
    public final Provider provideSessionStoreProvider;
    public final Provider provideClientIdInterceptorProvider;
    public final Provider provideAuthInterceptorProvider;
    public final Provider provideJsonProvider;
    public final Provider provideAuthErrorInterceptorProvider;
    public final Provider bindCertificatePinnerProvider;
    public final Provider provideOkHttpClientProvider;
    public final Provider provideRetrofitProvider;
    public final Provider provideApiServiceProvider;
    public final Provider provideAuthRepositoryProvider;
    public final Provider provideNotificationStoreProvider;
    public final Provider provideFcmTokenManagerProvider;
    public final Provider provideDatabaseProvider;
    public final Provider provideDaoProvider;
    /**
     * Field names do not always match the type that gets built, so go by the id:
     * provideGameRepositoryProvider builds a BalanceUpdater (id 16),
     * provideWalletRepositoryProvider an AppConfigRepository (id 18) and
     * providePassbookRepositoryProvider a WithdrawRepository (id 19).
     */
    public final Provider provideGameRepositoryProvider;
    public final Provider provideBidRepositoryProvider;
    public final Provider provideWalletRepositoryProvider;
    public final Provider providePassbookRepositoryProvider;
    public final Provider provideMarketRepositoryProvider;
    public final Provider provideResultRepositoryProvider;
    public final Provider provideNoticeRepositoryProvider;
    public final Provider provideReferralRepositoryProvider;
    /**
     * Built by id 25, this returns a StarlineApi created from the shared Retrofit instance.
     */
    public final Provider provideApiTwoProvider;
    public final Provider provideStarlineRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // The ids do not follow constructor order. What matters is each field's id: for example,
        // provideApiServiceProvider uses id 4 and provideRetrofitProvider uses id 5.
        // SwitchingProvider reads fields only inside get(), so the order of these assignments has
        // no effect as long as all of them finish before the first get().
        this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.provideSessionStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.provideClientIdInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.provideAuthErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.bindCertificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.provideNotificationStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.provideFcmTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.provideGameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.provideBidRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.provideWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.providePassbookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.provideMarketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.provideResultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.provideNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.provideReferralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.provideApiTwoProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.provideStarlineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
    }

    @Override
    public final ServiceCBuilder serviceComponentBuilder() {
        // Each call returns a new builder, but every builder wraps this same component, so
        // services share its singletons.
        return new ServiceCBuilder(selfComponent);
    }

    @Override
    public final ActivityRetainedCBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(selfComponent);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // The empty set supplies no flag, which leaves Hilt's fragment getContext behaviour at its
        // default.
        return Collections.emptySet();
    }
}
