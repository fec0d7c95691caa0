/*
 * Shared composable lambda whose id selects one of five bodies: the full sangam bottom bar, the
 * half sangam bottom bar, the dashboard bottom bar, the starline dashboard top app bar, and the
 * starline history tab row. The first and second fields hold the captured values for each case and
 * are cast back on every call. Every body follows the same steps: skip when Compose reports
 * nothing changed, open a trace section if tracing is active, remember any callback keyed on its
 * input, render, then close the trace. Each call returns Unit.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import com.dorvatec.sattamatka.compat.material3.TabKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.state.ScreenComposableLambda;
import androidx.navigation.NavHostController;
import app.starline.bet.StarlineColors;
import app.starline.bet.StarlineDashboardSingletons;
import app.starline.bet.StarlineHistoryCell;
import app.starline.bet.TabSelectAction;
import app.ui.navigation.NavHostLambda;
import app.ui.navigation.NavigationComponentsKt;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SangamBid;
import jackpot.ui.TopBarActions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

public final class ScreenLambda implements Function2 {
    // Selects which screen content this lambda renders
    public final int id;
    /**
     * Its type depends on id: FullSangamState for 0, HalfSangamState for 1, a String for 2, a
     * Function0 for 3, and a List of tab titles for any other id.
     */
    public final Object first;
    /**
     * FullSangamViewModel for 0, HalfSangamViewModel for 1, NavHostController for 2, a Function0
     * for the top bar actions for 3, and the MutableIntState holding the selected tab index
     * otherwise.
     */
    public final Object second;

    public ScreenLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (id) {
            case 0: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                // When the low two bits equal 2, no parameter changed, and if the composer also
                // allows skipping, the whole group is skipped and no state is read. For example,
                // flags 6 give 6 & 3 = 2 and skip, while flags 5 give 1 and render.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls run only while a composition trace is being recorded. Start and
                    // end are paired, each behind the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1107854759, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous> (FullSangamBetScreen.kt:188)");
                    }
                    final FullSangamState fullSangamState = (FullSangamState) first;
                    final List pannaDigitCombinations = fullSangamState.getBids();
                    final int size = pannaDigitCombinations.size();
                    final Iterator iterator = pannaDigitCombinations.iterator();
                    int i = 0;
                    // The total is kept in an int, and each bid amount is cast to int before it is
                    // added, so any fractional part of an amount is dropped before summing.
                    while (iterator.hasNext()) {
                        i += (int) ((SangamBid) iterator.next()).getAmount();
                    }
                    // Submit is enabled only when at least one bid exists and no submission is in
                    // progress. An empty list or a running submit both disable it, which blocks a
                    // second submit while one is pending.
                    final boolean b = !pannaDigitCombinations.isEmpty() && !fullSangamState.isSubmitting();
                    composer.startReplaceGroup(1469538719);
                    final FullSangamViewModel fullSangamViewModel = (FullSangamViewModel) second;
                    final boolean changedInstance = composer.changedInstance(fullSangamViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The submit callback is rebuilt only when the view model instance changes or
                    // nothing has been remembered yet. This gives the bottom bar the same lambda
                    // object across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelActionTask(fullSangamViewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onSubmit = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Count, total and enabled flag are recomputed from the state on every
                    // composition. Only the callback comes from the remembered slot.
                    FullSangamBetScreenKt.FullSangamBottomBar(size, i, b, onSubmit, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-241175293, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous> (HalfSangamBetScreen.kt:238)");
                    }
                    final HalfSangamState halfSangamState = (HalfSangamState) first;
                    final List bets = halfSangamState.getBids();
                    final int size = bets.size();
                    final Iterator iterator = bets.iterator();
                    int i = 0;
                    // Half sangam amounts are added as ints without a cast, so the total is the
                    // exact int sum of the bid amounts.
                    while (iterator.hasNext()) {
                        i += ((HalfSangamBidUi) iterator.next()).getAmount();
                    }
                    final boolean b = !bets.isEmpty() && !halfSangamState.isSubmitting();
                    composer.startReplaceGroup(-1418275365);
                    final HalfSangamViewModel halfSangamViewModel = (HalfSangamViewModel) second;
                    final boolean changedInstance = composer.changedInstance(halfSangamViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Same remember rule as case 0, keyed on the half sangam view model instance,
                    // so a new view model yields a new submit handler.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new HalfSangamClickHandler(halfSangamViewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onSubmit = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    HalfSangamBetScreenKtKt.HalfSangamBottomBar(size, i, b, onSubmit, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1785041054, intValue, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:137)");
                    }
                    composer.startReplaceGroup(-1008625692);
                    final NavHostController contextHolder = (NavHostController) second;
                    final boolean changedInstance = composer.changedInstance(contextHolder);
                    Object rememberedValue = composer.rememberedValue();
                    // The navigation callback is cached per controller. Passing a different
                    // NavHostController replaces it, and recompositions with the same controller
                    // reuse it.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NavHostLambda(contextHolder, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 onAction = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // first is read on every call and is not part of the remember key, so a new
                    // string reaches the bar without rebuilding the callback.
                    NavigationComponentsKt.AppBottomBar((String) first, onAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2040068282, intValue, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous> (StarlineDashboardScreen.kt:90)");
                    }
                    // The title comes from a shared singleton. The navigation-icon and actions
                    // slots are remembered composable lambdas wrapping first and second. Only the
                    // container colour is set explicitly, to the starline top bar background, and
                    // the other colour arguments are passed as 0L.
                    AppBarKt.TopAppBar_GHTll3U((Function2) StarlineDashboardSingletons.title, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1969348224, true,
                                    new ScreenComposableLambda(23, (Function0) first), composer, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-828991703, true,
                                    new TopBarActions(1, (Function0) second), composer, 54), 0.0F, null,
                            TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(StarlineColors.topBarBackground, 0L, 0L, 0L, 0L, composer,
                                    TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                final int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1935664634, intValue, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:89)");
                    }
                    // Walks the tab titles with a running index. The negative-index check catches
                    // int overflow after more than Integer.MAX_VALUE items and throws instead of
                    // wrapping to a negative position.
                    final Iterator iterator = ((List) first).iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int nextIndex = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String tabTitle = (String) next;
                        final MutableIntState selectedTab = (MutableIntState) second;
                        // A tab is selected when its index equals the stored value. A value in
                        // range highlights exactly one tab, and an out-of-range value highlights
                        // none.
                        final boolean selected = selectedTab.getIntValue() == i;
                        composer.startReplaceGroup(1388158638);
                        // The click action is remembered for each index. changed(i) creates a new
                        // TabSelectAction only when the index seen in this slot differs from the
                        // one last stored.
                        final boolean changed = composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new TabSelectAction(selectedTab, i);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        TabKt.Tab_wqdebIU(selected, onClick, null, false,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1893760710, true,
                                        new StarlineHistoryCell(tabTitle, i, selectedTab), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                        // The index advances only after the tab is emitted, so each tab uses its
                        // zero-based position: the first title is 0 and the second is 1.
                        i = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
