/*
 * Gives Hilt the view model table for one view model scope. Each fully qualified view model class
 * name maps to a ViewModelSwitchingProvider, built with the singleton component, this component
 * and that name's case number. The component also keeps its parent components, the view model's
 * SavedStateHandle and its lifecycle. Two static getters hand out the handle and a fresh
 * FetchWalletUseCase. No name has an assisted factory, so the assisted table is empty.
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.repository.FetchWalletUseCase;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View model component: maps each view model's class name to its case in ViewModelSwitchingProvider.
 */
public final class ViewModelComponentImpl extends HiltViewModelBase {
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * The handle belonging to the view model this component was created for. getSavedStateHandle
     * returns this stored field itself.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent,
                                  SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * It is static so code holding only a component can read the handle. It performs no lookup or
     * conversion.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
        return component.savedStateHandle;
    }

    /**
     * The wallet use case the funds, wallet-sync, jackpot and passbook view models read the balance through.
     */
    public static FetchWalletUseCase getLifecycleHandle(ViewModelComponentImpl component) {
        // Each call creates a new FetchWalletUseCase. Only the ApiService comes from the singleton
        // component's provider.
        return new FetchWalletUseCase((ApiService) component.singletonComponent.provideApiServiceProvider.get());
    }

    /**
     * Each call creates a new map and 27 new providers, one for each case number from 0 to 26.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The map is filled here and wrapped read-only at the end, so callers can read entries but
        // cannot add or replace them.
        Map map = new HashMap<>();
        // Lookup goes by exact class name. If a view model is renamed or moved without updating
        // its string, it stops matching. The number is that entry's case, and each entry has its
        // own number.
        map.put("com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 0));
        map.put("com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 1));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.BidViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 2));
        map.put("com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 3));
        map.put("com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 4));
        map.put("com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 5));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 6));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 7));
        map.put("com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 8));
        map.put("com.dorvatec.sattamatka.ui.screens.info.SelvoTroViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 9));
        map.put("com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 10));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 11));
        map.put("com.dorvatec.sattamatka.ui.screens.home.HomeViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 12));
        map.put("com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 13));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 14));
        map.put("com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 15));
        map.put("com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 16));
        map.put("com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 17));
        map.put("com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 18));
        map.put("com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 19));
        map.put("com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 20));
        map.put("com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 21));
        map.put("com.dorvatec.sattamatka.ui.screens.support.SupportViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 22));
        map.put("com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 23));
        map.put("com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 24));
        map.put("com.dorvatec.sattamatka.ui.wallet.WalletViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 25));
        map.put("com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel", new ViewModelSwitchingProvider(singletonComponent, this, 26));
        // unmodifiableMap wraps the map rather than copying it. The table is still fixed once
        // returned, because nothing else keeps a reference to map.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // An empty map that cannot be changed, because no view model here is registered for
        // assisted creation.
        return Collections.emptyMap();
    }
}
