/*
 * Constructs every singleton in the app graph, choosing the branch by the id given at
 * construction. A branch gets its dependencies through the singleton component's
 * DoubleCheck-wrapped provider fields, so each dependency is built once and shared. For example,
 * the Json instance from id 10 feeds both Retrofit (id 5) and the auth-error interceptor (id 9).
 * Results of module methods pass through checkNotNullFromProvides, which throws a
 * NullPointerException when a module returns null. The caller casts the returned Object to the
 * type its field expects.
 */
package com.dorvatec.sattamatka;

import android.content.Context;

import com.dorvatec.sattamatka.data.local.AppDatabase;

import app.api.ApiService;
import balance.BalanceUpdater;
import bidding.BidRepository;
import market.cache.MarketCacheDao;
import app.di.DatabaseModule;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.messaging.FcmTokenManager;
import app.network.ApiServicesModule;
import app.network.NetworkModule;
import app.prefs.AppPreferences;
import remote.AuthRepositoryImpl;
import remote.MarketRepositoryImpl;
import remote.ReferralRepositoryImpl;
import remote.ResultRepositoryImpl;
import app.repository.AppConfigRepository;
import repository.NoticeRepository;
import app.repository.WithdrawRepository;
import okhttp3.CertificatePinner;
import kotlinx.serialization.json.Json;
import service.StarlineApi;
import session.NotificationStore;
import session.SessionStore;
import session.TokenManager;
import starline.StarlineRepository;

import retrofit2.Retrofit;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SwitchingProvider implements Provider {
    public final SingletonCImpl singletonComponent;
    /**
     * Selects the branch in get(). Valid values are 0 to 25, and the component uses each value for
     * exactly one provider field.
     */
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
            // Preferences, the token manager, the notification store and the database all take the
            // application context from the component's ApplicationContextModule.
            return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
            case 1:
            return new TokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
            case 2:
            // SessionStore takes no arguments; because the component memoizes it, MainActivity and
            // the auth-error interceptor receive this one instance.
            return new SessionStore();
            case 3:
            // The first request for the ApiService triggers the whole network chain: id 4 needs
            // Retrofit (id 5), Retrofit needs the OkHttpClient (id 6) and Json (id 10), and the
            // client needs ids 7, 8, 9 and 11.
            return new AuthRepositoryImpl((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 4:
            {
                Retrofit retrofit = (Retrofit) singletonComponent.provideRetrofitProvider.get();
                ApiService apiService = NetworkModule.INSTANCE.provideApiService(retrofit);
                Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            }
            case 5:
            {
                OkHttpClient client = (OkHttpClient) singletonComponent.provideOkHttpClientProvider.get();
                Json json = (Json) singletonComponent.provideJsonProvider.get();
                Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(client, json);
                Preconditions.checkNotNullFromProvides(retrofit);
                return retrofit;
            }
            case 6:
            {
                Interceptor clientIdInterceptor = (Interceptor) singletonComponent.provideClientIdInterceptorProvider.get();
                Interceptor authInterceptor = (Interceptor) singletonComponent.provideAuthInterceptorProvider.get();
                Interceptor authErrorInterceptor = (Interceptor) singletonComponent.provideAuthErrorInterceptorProvider.get();
                CertificatePinner certificatePins = (CertificatePinner) singletonComponent.bindCertificatePinnerProvider.get();
                // All three interceptors have the same Interceptor type, so the compiler cannot
                // catch a swapped argument; only the position decides which parameter each one
                // fills.
                OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(clientIdInterceptor, authInterceptor, authErrorInterceptor, certificatePins);
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 7:
            {
                Interceptor interceptor = NetworkModule.INSTANCE.provideClientIdInterceptor();
                Preconditions.checkNotNullFromProvides(interceptor);
                return interceptor;
            }
            case 8:
            {
                // The same memoized TokenManager feeds this interceptor, the auth-error
                // interceptor in id 9, and MainActivity.
                TokenManager tokenManager = (TokenManager) singletonComponent.provideTokenManagerProvider.get();
                Interceptor interceptor = NetworkModule.INSTANCE.provideAuthInterceptor(tokenManager);
                Preconditions.checkNotNullFromProvides(interceptor);
                return interceptor;
            }
            case 9:
            {
                TokenManager tokenManager = (TokenManager) singletonComponent.provideTokenManagerProvider.get();
                SessionStore sessionStore = (SessionStore) singletonComponent.provideSessionStoreProvider.get();
                Json json = (Json) singletonComponent.provideJsonProvider.get();
                Interceptor interceptor = NetworkModule.INSTANCE.provideAuthErrorInterceptor(tokenManager, sessionStore, json);
                Preconditions.checkNotNullFromProvides(interceptor);
                return interceptor;
            }
            case 10:
            {
                Json json = NetworkModule.INSTANCE.provideJson();
                Preconditions.checkNotNullFromProvides(json);
                return json;
            }
            case 11:
            {
                CertificatePinner certificatePins = NetworkModule.INSTANCE.bindCertificatePinner();
                Preconditions.checkNotNullFromProvides(certificatePins);
                return certificatePins;
            }
            case 12:
            // FcmTokenManager depends on the NotificationStore (id 13) and the ApiService (id 4),
            // so creating it the first time also builds the network chain.
            return new FcmTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                    (NotificationStore) singletonComponent.provideNotificationStoreProvider.get(),
                    (ApiService) singletonComponent.provideApiServiceProvider.get());
            case 13:
            return new NotificationStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
            case 14:
            {
                // Getting the DAO first creates the database (id 15). Both are memoized, so the
                // database is built only once.
                AppDatabase database = (AppDatabase) singletonComponent.provideDatabaseProvider.get();
                MarketCacheDao dao = DatabaseModule.INSTANCE.provideDao(database);
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 15:
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
                AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
                Preconditions.checkNotNullFromProvides(database);
                return database;
            }
            case 16:
            // BalanceUpdater has no dependencies. It lives in provideGameRepositoryProvider and is
            // shared by many view models, including the bid, wallet, funds and home ones.
            return new BalanceUpdater();
            case 17:
            return new BidRepository((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 18:
            // AppConfigRepository receives the memoized BidRepository from id 17, so it works with
            // the same BidRepository instance the bid view models get.
            return new AppConfigRepository((ApiService) singletonComponent.provideApiServiceProvider.get(),
                    (BidRepository) singletonComponent.provideBidRepositoryProvider.get());
            case 19:
            return new WithdrawRepository((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 20:
            // The market repository combines the ApiService with the cache DAO, so creating it the
            // first time builds both the network chain and the database.
            return new MarketRepositoryImpl((ApiService) singletonComponent.provideApiServiceProvider.get(), (MarketCacheDao) singletonComponent.provideDaoProvider.get());
            case 21:
            return new ResultRepositoryImpl((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 22:
            return new NoticeRepository((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 23:
            return new ReferralRepositoryImpl((ApiService) singletonComponent.provideApiServiceProvider.get());
            case 24:
            // StarlineRepository uses the StarlineApi from id 25 rather than the ApiService, but
            // both come from the same memoized Retrofit.
            return new StarlineRepository((StarlineApi) singletonComponent.provideApiTwoProvider.get());
            case 25:
            {
                Retrofit retrofit = (Retrofit) singletonComponent.provideRetrofitProvider.get();
                // This is built by ApiServicesModule instead of NetworkModule, yet it uses the
                // shared Retrofit from id 5 and therefore the same client, interceptors and
                // pinner.
                StarlineApi starlineApi = ApiServicesModule.INSTANCE.provideApiTwo(retrofit);
                Preconditions.checkNotNullFromProvides(starlineApi);
                return starlineApi;
            }
            default:
            // Any id outside 0 to 25 fails here on the first get(), with the id as the error's
            // message.
            throw new AssertionError(id);
        }
    }
}
