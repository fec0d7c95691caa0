/*
 * Creates each view model available through the view-model component, choosing the constructor by
 * an id from 0 to 26. Shared services come from the singleton component's memoized providers.
 * Per-view-model state, meaning the SavedStateHandle and the ViewModelLifecycle, is read from the
 * view-model component this provider belongs to. AppRepository, BidHistoryRepository and
 * JackpotRepository are not singletons: each get() builds a new one around the shared ApiService.
 * Every get() also returns a new view-model object, so any reuse is up to the caller.
 */
package com.dorvatec.sattamatka;

import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;
import com.dorvatec.sattamatka.ui.screens.info.SelvoTroViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import app.api.ApiService;
import balance.BalanceUpdater;
import bidding.BidRepository;
import domain.AuthRepository;
import domain.MarketRepository;
import domain.ReferralRepository;
import domain.ResultRepository;
import dagger.internal.Provider;
import app.messaging.FcmTokenManager;
import app.prefs.AppPreferences;
import app.repository.AppConfigRepository;
import app.repository.AppRepository;
import app.repository.BidHistoryRepository;
import repository.JackpotRepository;
import repository.NoticeRepository;
import app.repository.WithdrawRepository;
import session.NotificationStore;
import session.TokenManager;
import starline.StarlineRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ViewModelSwitchingProvider implements Provider {
    public final SingletonCImpl singletonComponent;
    /**
     * This is the source of the SavedStateHandle and the lifecycle handle. Its own
     * singletonComponent reference is used in the branches that build an AppRepository or a
     * JackpotRepository.
     */
    public final ViewModelComponentImpl viewModelCImpl;
    /**
     * Ids 0 to 26 follow the order of the keys in ViewModelCImpl.getViewModelKeys.
     */
    public final int id;

    public ViewModelSwitchingProvider(SingletonCImpl singletonComponent, ViewModelComponentImpl viewModelCImpl,
                                      int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
            // AuthViewModel receives the auth repository (singleton id 3), the token manager, a
            // new AppRepository, the FCM token manager and the application context. Creating it on
            // a cold start therefore builds the whole network chain through the ApiService.
            return new AuthViewModel((AuthRepository) singletonComponent.provideAuthRepositoryProvider.get(), (TokenManager) singletonComponent.provideTokenManagerProvider.get(), new AppRepository((ApiService) viewModelCImpl.singletonComponent.provideApiServiceProvider.get()), (FcmTokenManager) singletonComponent.provideFcmTokenManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));

            case 1:
            // The BidHistoryRepository is new for each view model, but the ApiService inside it is
            // the shared singleton.
            return new BidHistoryViewModel(new BidHistoryRepository((ApiService) singletonComponent.provideApiServiceProvider.get()));

            case 2:
            // The bid-entry view models (ids 2, 6, 14 and 20) share one constructor shape: their
            // own SavedStateHandle, the shared BalanceUpdater from provideGameRepositoryProvider,
            // and the shared BidRepository.
            return new BidViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (BidRepository) singletonComponent.provideBidRepositoryProvider.get());

            case 3:
            return new ChangePasswordViewModel((AuthRepository) singletonComponent.provideAuthRepositoryProvider.get(), (TokenManager) singletonComponent.provideTokenManagerProvider.get());

            case 4:
            // ChartViewModel takes the ApiService first and the SavedStateHandle second, the
            // reverse of the order the bid view models use.
            return new ChartViewModel((ApiService) singletonComponent.provideApiServiceProvider.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl));

            case 5:
            // DashboardViewModel's last argument is the AppConfigRepository held in
            // provideWalletRepositoryProvider (singleton id 18), which was built with the shared
            // BidRepository.
            return new DashboardViewModel((TokenManager) singletonComponent.provideTokenManagerProvider.get(), (FcmTokenManager) singletonComponent.provideFcmTokenManagerProvider.get(), (ApiService) singletonComponent.provideApiServiceProvider.get(), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (AppConfigRepository) singletonComponent.provideWalletRepositoryProvider.get());

            case 6:
            return new DpMotorViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (BidRepository) singletonComponent.provideBidRepositoryProvider.get());

            case 7:
            // The FullSangam, SelvoTro, GameType, HalfSangam and TimeTable view models take only
            // the shared ApiService.
            return new FullSangamViewModel((ApiService) singletonComponent.provideApiServiceProvider.get());

            case 8:
            // FundsViewModel uses the lifecycle handle rather than the SavedStateHandle, and its
            // WithdrawRepository comes from providePassbookRepositoryProvider (singleton id 19).
            return new FundsViewModel(new AppRepository((ApiService) viewModelCImpl.singletonComponent.provideApiServiceProvider.get()), ViewModelComponentImpl.getLifecycleHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (WithdrawRepository) singletonComponent.providePassbookRepositoryProvider.get());

            case 9:
            return new SelvoTroViewModel((ApiService) singletonComponent.provideApiServiceProvider.get());

            case 10:
            return new GameTypeViewModel((ApiService) singletonComponent.provideApiServiceProvider.get());

            case 11:
            return new HalfSangamViewModel((ApiService) singletonComponent.provideApiServiceProvider.get());

            case 12:
            // HomeViewModel has the most dependencies. Besides its SavedStateHandle it takes the
            // market repository, which also builds the database on first use, plus the result
            // repository, BalanceUpdater, preferences and AppConfigRepository.
            return new HomeViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl), (MarketRepository) singletonComponent.provideMarketRepositoryProvider.get(), (ResultRepository) singletonComponent.provideResultRepositoryProvider.get(), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (AppPreferences) singletonComponent.providePreferencesProvider.get(), (AppConfigRepository) singletonComponent.provideWalletRepositoryProvider.get());

            case 13:
            // A new JackpotRepository is built for each view model from the shared ApiService; it
            // is passed together with the lifecycle handle and the shared BalanceUpdater.
            return new JackpotViewModel(new JackpotRepository((ApiService) viewModelCImpl.singletonComponent.provideApiServiceProvider.get()), ViewModelComponentImpl.getLifecycleHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get());

            case 14:
            return new JodiBulkViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (BidRepository) singletonComponent.provideBidRepositoryProvider.get());

            case 15:
            // LanguageViewModel needs only the shared AppPreferences, so creating it never builds
            // the network chain.
            return new LanguageViewModel((AppPreferences) singletonComponent.providePreferencesProvider.get());

            case 16:
            return new NoticeViewModel((NoticeRepository) singletonComponent.provideNoticeRepositoryProvider.get());

            case 17:
            // NotificationViewModel gets the same NotificationStore instance (singleton id 13)
            // that the FcmTokenManager was built with.
            return new NotificationViewModel((AppPreferences) singletonComponent.providePreferencesProvider.get(), (FcmTokenManager) singletonComponent.provideFcmTokenManagerProvider.get(), (NotificationStore) singletonComponent.provideNotificationStoreProvider.get());

            case 18:
            // PassbookViewModel receives only the lifecycle handle and takes no repository from
            // here.
            return new PassbookViewModel(ViewModelComponentImpl.getLifecycleHandle(viewModelCImpl));

            case 19:
            return new ReferralViewModel((ReferralRepository) singletonComponent.provideReferralRepositoryProvider.get());

            case 20:
            return new SpMotorViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get(), (BidRepository) singletonComponent.provideBidRepositoryProvider.get());

            case 21:
            // StarlineViewModel goes through StarlineRepository, which uses the StarlineApi built
            // from the shared Retrofit instead of the ApiService.
            return new StarlineViewModel((StarlineRepository) singletonComponent.provideStarlineRepositoryProvider.get(), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get());

            case 22:
            // SupportViewModel gets an AppRepository of its own, built from the view-model
            // component's singleton reference just like the ones in ids 0 and 8.
            return new SupportViewModel(new AppRepository((ApiService) viewModelCImpl.singletonComponent.provideApiServiceProvider.get()));

            case 23:
            return new TimeTableViewModel((ApiService) singletonComponent.provideApiServiceProvider.get());

            case 24:
            // Both wallet view models share the BalanceUpdater; only the sync variant also
            // receives the lifecycle handle.
            return new WalletSyncViewModel(ViewModelComponentImpl.getLifecycleHandle(viewModelCImpl), (BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get());

            case 25:
            return new WalletViewModel((BalanceUpdater) singletonComponent.provideGameRepositoryProvider.get());

            case 26:
            // WinHistoryViewModel gets a new BidHistoryRepository, separate from the one made for
            // BidHistoryViewModel in id 1, although both wrap the same ApiService.
            return new WinHistoryViewModel(new BidHistoryRepository((ApiService) singletonComponent.provideApiServiceProvider.get()));

            default:
            // An id outside 0 to 26 throws an AssertionError carrying the id on the first get().
            throw new AssertionError(id);
        }
    }
}
