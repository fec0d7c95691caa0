/*
 * Activity-level component that injects MainActivity and tells Hilt which view models it can
 * build. getViewModelKeys assembles the set of view-model keys. getHiltInternalFactoryFactory
 * pairs that set with a new ViewModelCBuilder, so Hilt's default factory can create a view-model
 * component for each request. The singleton and activity-retained components pass from here into
 * every builder. Requests for a fragment or view component throw instead of returning a builder.
 */
package com.dorvatec.sattamatka;

import app.auth.state.AuthViewModelHolder;
import app.auth.state.ChangePasswordViewModelHolder;
import app.bid.compose.BidViewModelKey;
import app.bid.compose.FullSangamViewModelKey;
import app.bid.compose.HalfSangamViewModelKey;
import app.bid.compose.JodiBulkViewModelKey;
import app.bid.compose.SpMotorViewModelKey;
import app.bid.compose.ViewModelNames;
import app.ui.bids.BidHistoryViewModelKey;
import chart.ChartViewModelKey;
import app.ui.dashboard.DashboardViewModelKey;
import app.ui.funds.FundsViewModelKey;
import gametype.GameTypeViewModelKey;
import app.home.screen.HomeViewModelBinding;
import info.SelvoTroViewModelKey;
import info.TimeTableViewModelKey;
import jackpot.ui.JackpotViewModelKey;
import language.LanguageViewModelKey;
import notice.NoticeViewModelKey;
import notify.NotificationViewModelKey;
import passbook.ui.PassbookViewModelName;
import referral.ReferralViewModelKey;
import app.starline.bet.StarlineViewModelKey;
import app.support.SupportViewModelName;
import wallet.WalletSyncViewModelKey;
import wallet.WalletViewModelKey;
import composables.WinHistoryViewModelName;

import app.prefs.AppPreferences;
import session.SessionStore;
import session.TokenManager;

import dagger.internal.Preconditions;
import inject.KeySetBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelCImpl extends HiltActivityBase {
    /**
     * Both component references go unchanged into every ViewModelCBuilder this class creates.
     */
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ViewModelCImpl(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are recomputed on every call, so each factory gets a set of its own.
        Set keys = getViewModelKeys();
        ViewModelCBuilder builder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
        // When a view model is requested, Hilt's default factory checks its class name against
        // this set; on a match it uses the builder to create the component that supplies the view
        // model.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }

    @Override
    public final void inject(MainActivity mainActivity) {
        // All three fields receive the memoized singletons, so MainActivity sees the same
        // TokenManager and SessionStore that the network interceptors use.
        mainActivity.preferences = (AppPreferences) singletonComponent.providePreferencesProvider.get();
        mainActivity.tokenManager = (TokenManager) singletonComponent.provideTokenManagerProvider.get();
        mainActivity.sessionStore = (SessionStore) singletonComponent.provideSessionStoreProvider.get();
    }

    /**
     * Returns the class-name keys for the view models built here; the returned set cannot be
     * modified in any of its three forms.
     */
    @Override
    public final Set getViewModelKeys() {
        // There are 27 keys, listed in the same order as ids 0 to 26 of
        // ViewModelSwitchingProvider.
        KeySetBuilder builder = new KeySetBuilder();
        String key = AuthViewModelHolder.viewModelClassName();
        // Every key goes through checkNotNullFromProvides, so a holder that returns null stops the
        // set from being built and throws a NullPointerException.
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = BidHistoryViewModelKey.viewModelKey();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = BidViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = ChangePasswordViewModelHolder.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = ChartViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = DashboardViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        // This key comes from ViewModelNames rather than a per-model holder; its position in the
        // list matches DpMotorViewModel, which is id 6 in ViewModelSwitchingProvider.
        key = ViewModelNames.getDpMotorViewModelName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = FullSangamViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = FundsViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = SelvoTroViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = GameTypeViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = HalfSangamViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = HomeViewModelBinding.getViewModelKey();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = JackpotViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = JodiBulkViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = LanguageViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = NoticeViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = NotificationViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = PassbookViewModelName.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = ReferralViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = SpMotorViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = StarlineViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = SupportViewModelName.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = TimeTableViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = WalletSyncViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = WalletViewModelKey.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        key = WinHistoryViewModelName.viewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        builder.add(key);
        // The raw list is read straight from the builder. Duplicate strings collapse in the
        // HashSet: if two holders returned the same name, 26 keys would remain instead of 27. With
        // 27 distinct names, the result takes the unmodifiable HashSet branch.
        ArrayList items = builder.items;
        // Empty, single-element or unmodifiable copy of the collected keys
        return items.isEmpty() ? Collections.emptySet()
                : items.size() == 1 ? Collections.singleton(items.get(0)) : Collections.unmodifiableSet(new HashSet<>(items));
    }

    @Override
    public final ViewModelCBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder, so view-model components never share a SavedStateHandle
        // or lifecycle through this method.
        return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * The app has no Hilt fragments or views, so these components are never built.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        throw new UnsupportedOperationException("no fragment component");
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // Like the fragment builder above, this throws UnsupportedOperationException on the first
        // request, so an entry point that needs a view component fails at runtime.
        throw new UnsupportedOperationException("no view component");
    }
}
