/*
 * Renders small pieces of Compose UI from one Function2, with an integer id fixed at construction
 * choosing which piece. The pieces are screen top bars, the icon buttons inside them, and two
 * dialog buttons. The Compose runtime calls it with a Composer and a changed-flags int. Each
 * branch either skips its group or emits one widget, passing the stored Function0 in as the click
 * handler. Top-bar branches create a second instance of this class with the id of their matching
 * icon-button branch and the same handler, so one handler given to the outer bar reaches the inner
 * button. Icons, titles and labels come from static content fields on other screen classes, and
 * colours come from AppColors.
 */
package app.auth.state;

import com.dorvatec.sattamatka.compat.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import com.dorvatec.sattamatka.compat.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import com.dorvatec.sattamatka.compat.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.bid.compose.BetScreenComponents;
import app.bid.compose.BidEntryScreenComposables;
import app.bid.compose.DpMotorBetScreenComposables;
import app.ui.bids.BidHistoryComposables;
import app.ui.funds.BankDetailsScreenComposables;
import app.ui.funds.ComposableLambdas;
import app.ui.funds.WithdrawScreenLambdas;
import app.selvotro.composables.SelvoTroComposables;
import app.selvotro.composables.GameRulesScreenComposables;
import app.selvotro.composables.TimeTableComposables;
import jackpot.ui.JackpotBetScreenComposables;
import jackpot.ui.JackpotDashboardScreenComposables;
import jackpot.ui.JackpotComposables;
import app.ui.notice.NoticeSingletons;
import app.starline.bet.StarlineBetScreenComposables;
import app.starline.bet.BottomSpacer;
import app.starline.bet.StarlineHistoryScreenComposables;
import composables.WinHistoryScreenComposables;
import theme.AppColors;

/**
 * Composable content shared by several screens (top bars, navigation icon buttons and dialog buttons);
 * {@code classId} selects which content is rendered, {@code onClick} is the click handler it wires up.
 */
public final class ScreenComposableLambda implements Function2 {
    /**
     * Chooses the branch of invoke and stays fixed for the life of the instance. Ids 0 to 25 each
     * have their own case. Any other value, such as 26 or -1, falls to the default branch, which
     * draws the win-history top bar, so a mistyped id shows that bar instead of failing.
     */
    public final int classId;
    /**
     * Handler given to whichever button the chosen branch emits. Top-bar branches pass this same
     * reference to the nested icon-button instance they create, so tapping the bar's icon runs
     * this exact function.
     */
    public final Function0 onClick;

    /**
     * Stores both values without checks. A null handler is passed straight on to the button call,
     * and the id is only interpreted when invoke runs.
     */
    public ScreenComposableLambda(int i, Function0 function0) {
        this.classId = i;
        this.onClick = function0;
    }

    /**
     * Called by the Compose runtime as a composable body. obj must be the current Composer and
     * obj2 a Number holding the changed flags, or the casts throw ClassCastException. Every branch
     * returns Unit.INSTANCE whether it drew its content or skipped it, so the caller learns
     * nothing about which happened.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case has the same shape: read the Composer and flags, skip if allowed, otherwise
        // open an optional trace section, emit one widget and close the section. The cases share
        // no local state, so adding a screen means adding its own case and id and leaving the
        // others alone.
        switch (this.classId) {
            // Change-password screen: an icon button whose icon is
            // ChangePasswordSingletons.iconButtonContent. Its trace label shows it sits three
            // lambdas deep in that screen, and no top-bar case here nests it.
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Skip rule: only the low two bits of the flags are tested. With flags 2 or 6, the
                // masked value is 2, so if the composer also reports skipping, the group is left
                // as it was last time. With 1 or 3 the content is always emitted. If the composer
                // is not skipping, the content is redrawn even when the bits equal 2.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tracing calls are guarded, so they do nothing when no trace is
                    // recording. The integer key and label name this group in a trace, and where a
                    // top bar nests this content, the same key reappears as the remember key.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1543591233, i, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:53)");
                    }
                    // Only the handler and the icon content are supplied. The positional arguments
                    // between them are placeholders, and the two trailing ints tell the library
                    // how to treat them, so the button keeps the library's own look and state.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) ChangePasswordSingletons.iconButtonContent, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the section opened above. Both calls sit behind the same check,
                        // so an untraced pass opens and closes nothing.
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bet failure dialog: a filled button whose label comes from
            // BetScreenComponents.buttonContent and whose press calls onClick.
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1933055024, i2, -1, "com.example.sattamatka.ui.screens.bid.BetFailureDialog.<anonymous> (BetScreenComponents.kt:150)");
                    }
                    // Colours are built on each pass through this branch with the current
                    // composer. Only the first colour argument is set here, from
                    // AppColors.buttonColor, and the trailing ints cover the rest.
                    ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.buttonColor, 0L, 0L, 0L, composer2, ButtonDefaults.$stable << 12, 14);
                    // Button takes a Function3 content slot (a row scope plus composer and flags).
                    // That is why the label is cast to Function3 here, while the icon buttons cast
                    // their content to Function2.
                    ButtonKt.Button(this.onClick, null, false, null, colors, null, null, null, null, (Function3) BetScreenComponents.buttonContent, composer2, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bet-screen top bar's icon button, with content from
            // BetScreenComponents.iconButtonContent. Only the bare button is emitted; no top-bar
            // case here builds a bar around it.
            case 2:
                Composer composer3 = (Composer) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(494038695, i3, -1, "com.example.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:212)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BetScreenComponents.iconButtonContent, composer3, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bid entry screen: an icon button with content from BidEntryScreenComposables. It is
            // not nested by any case here, so its caller places it directly.
            case 3:
                Composer composer4 = (Composer) obj;
                int i4 = ((Number) obj2).intValue();
                if ((i4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65344868, i4, -1, "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous> (BidEntryScreen.kt:69)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BidEntryScreenComposables.iconButtonContent, composer4, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // DP motor bet screen: an icon button drawn from
            // DpMotorBetScreenComposables.iconButtonContent and wired to onClick.
            case 4:
                Composer composer5 = (Composer) obj;
                int i5 = ((Number) obj2).intValue();
                if ((i5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1945656822, i5, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous> (DpMotorBetScreen.kt:99)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) DpMotorBetScreenComposables.iconButtonContent, composer5, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Icon button for the bid-history bar. Case 6 builds that bar and nests this case, so
            // the handler arriving here is the one first given to case 6.
            case 5:
                Composer composer6 = (Composer) obj;
                int i6 = ((Number) obj2).intValue();
                if ((i6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1889420991, i6, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous>.<anonymous> (BidHistoryScreen.kt:77)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BidHistoryComposables.iconButtonContent, composer6, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bid-history top bar. The title is BidHistoryComposables.titleContent, and the
            // navigation slot holds a nested instance with id 5.
            case 6:
                Composer composer7 = (Composer) obj;
                int i7 = ((Number) obj2).intValue();
                if ((i7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1698362873, i7, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous> (BidHistoryScreen.kt:67)");
                    }
                    // rememberComposableLambda keeps the wrapper in the composition under key
                    // 1889420991, the same key case 5 traces with. On later passes the stored
                    // wrapper is reused and its block refreshed, so the bar's navigation slot
                    // stays stable even if onClick changes. The bar colour comes from
                    // AppColors.topBarColor.
                    AppBarKt.TopAppBar_GHTll3U((Function2) BidHistoryComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1889420991, true, new ScreenComposableLambda(5, this.onClick), composer7, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer7, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer7, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bank details screen: the icon button shown in that screen's bar. Case 8 nests it
            // with the same handler.
            case 7:
                Composer composer8 = (Composer) obj;
                int i8 = ((Number) obj2).intValue();
                if ((i8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(299196676, i8, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous> (BankDetailsScreen.kt:61)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BankDetailsScreenComposables.iconButtonContent, composer8, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Bank details top bar, titled from BankDetailsScreenComposables.titleContent. It
            // nests id 7 under key 299196676, matching that case's trace key, and uses the shared
            // top-bar colour.
            case 8:
                Composer composer9 = (Composer) obj;
                int i9 = ((Number) obj2).intValue();
                if ((i9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-563571010, i9, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:58)");
                    }
                    AppBarKt.TopAppBar_GHTll3U((Function2) BankDetailsScreenComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(299196676, true, new ScreenComposableLambda(7, this.onClick), composer9, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer9, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer9, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // UTR input dialog: a text button with no custom colours, labelled by
            // ComposableLambdas.textButtonContent, which also fills a Function3 slot.
            case 9:
                Composer composer10 = (Composer) obj;
                int i10 = ((Number) obj2).intValue();
                if ((i10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(814272478, i10, -1, "com.example.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1585)");
                    }
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.textButtonContent, composer10, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Withdraw screen: the icon button inside the withdraw top bar, reached only through
            // case 11 in this class.
            case 10:
                Composer composer11 = (Composer) obj;
                int i11 = ((Number) obj2).intValue();
                if ((i11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(117927527, i11, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous>.<anonymous> (WithdrawScreen.kt:115)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) WithdrawScreenLambdas.iconButtonContent, composer11, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Withdraw top bar. The title comes from WithdrawScreenLambdas, and the nested id 10
            // is remembered under key 117927527, the key case 10 traces with.
            case 11:
                Composer composer12 = (Composer) obj;
                int i12 = ((Number) obj2).intValue();
                if ((i12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-16366687, i12, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:105)");
                    }
                    AppBarKt.TopAppBar_GHTll3U((Function2) WithdrawScreenLambdas.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(117927527, true, new ScreenComposableLambda(10, this.onClick), composer12, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer12, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer12, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // SelvoTro screen: the icon button placed in the navigation slot by case 13.
            case 12:
                Composer composer13 = (Composer) obj;
                int i13 = ((Number) obj2).intValue();
                if ((i13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1604370036, i13, -1, "com.example.sattamatka.ui.screens.info.SelvoTroScreen.<anonymous>.<anonymous> (SelvoTroScreen.kt:52)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) SelvoTroComposables.iconButtonContent, composer13, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // SelvoTro top bar. It nests id 12 under key -1604370036. Keeping the remember key and
            // the nested case's trace key equal makes both name the same group in a trace.
            case 13:
                Composer composer14 = (Composer) obj;
                int i14 = ((Number) obj2).intValue();
                if ((i14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223269306, i14, -1, "com.example.sattamatka.ui.screens.info.SelvoTroScreen.<anonymous> (SelvoTroScreen.kt:42)");
                    }
                    AppBarKt.TopAppBar_GHTll3U((Function2) SelvoTroComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1604370036, true, new ScreenComposableLambda(12, this.onClick), composer14, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer14, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer14, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Game rules screen: a standalone icon button. No top-bar case here builds around it,
            // and its trace label shows it three lambdas deep.
            case 14:
                Composer composer15 = (Composer) obj;
                int i15 = ((Number) obj2).intValue();
                if ((i15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(756538946, i15, -1, "com.example.sattamatka.ui.screens.info.GameRulesScreen.<anonymous>.<anonymous>.<anonymous> (GameRulesScreen.kt:25)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) GameRulesScreenComposables.iconButtonContent, composer15, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Time table screen: the icon button that case 16 nests in its bar.
            case 15:
                Composer composer16 = (Composer) obj;
                int i16 = ((Number) obj2).intValue();
                if ((i16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-113195655, i16, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous>.<anonymous> (TimeTableScreen.kt:54)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) TimeTableComposables.iconButtonContent, composer16, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Time table top bar, titled from TimeTableComposables.titleContent, with id 15 nested
            // under key -113195655.
            case 16:
                Composer composer17 = (Composer) obj;
                int i17 = ((Number) obj2).intValue();
                if ((i17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1660088447, i17, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous> (TimeTableScreen.kt:44)");
                    }
                    AppBarKt.TopAppBar_GHTll3U((Function2) TimeTableComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-113195655, true, new ScreenComposableLambda(15, this.onClick), composer17, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer17, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer17, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Jackpot bet screen: an icon button with content from JackpotBetScreenComposables. No
            // top-bar case here wraps it.
            case 17:
                Composer composer18 = (Composer) obj;
                int i18 = ((Number) obj2).intValue();
                if ((i18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(454951931, i18, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous>.<anonymous> (JackpotBetScreen.kt:123)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) JackpotBetScreenComposables.iconButtonContent, composer18, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Jackpot dashboard screen: an icon button drawn from
            // JackpotDashboardScreenComposables and placed by its caller, not by a case here.
            case 18:
                Composer composer19 = (Composer) obj;
                int i19 = ((Number) obj2).intValue();
                if ((i19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992025504, i19, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:57)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) JackpotDashboardScreenComposables.iconButtonContent, composer19, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Jackpot history screen: the icon button nested by case 20 with the same handler.
            case 19:
                Composer composer20 = (Composer) obj;
                int i20 = ((Number) obj2).intValue();
                if ((i20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(856614150, i20, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous>.<anonymous> (JackpotHistoryScreen.kt:36)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) JackpotComposables.iconButtonContent, composer20, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Jackpot history top bar. Its title and icon both come from JackpotComposables, and
            // id 19 is remembered under key 856614150.
            case 20:
                Composer composer21 = (Composer) obj;
                int i21 = ((Number) obj2).intValue();
                if ((i21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(722319936, i21, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous> (JackpotHistoryScreen.kt:33)");
                    }
                    // Unlike the other bars, this one uses AppColors.jackpotTopBarColor. Changing
                    // topBarColor therefore leaves the jackpot history bar as it is.
                    AppBarKt.TopAppBar_GHTll3U((Function2) JackpotComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(856614150, true, new ScreenComposableLambda(19, this.onClick), composer21, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.jackpotTopBarColor, 0L, 0L, 0L, 0L, composer21, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer21, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Notice screen: an icon button whose icon is NoticeSingletons.iconButtonContent. No
            // bar case here nests it.
            case 21:
                Composer composer22 = (Composer) obj;
                int i22 = ((Number) obj2).intValue();
                if ((i22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-985731908, i22, -1, "com.example.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous> (NoticeScreen.kt:57)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) NoticeSingletons.iconButtonContent, composer22, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Starline bet screen: an icon button taken from StarlineBetScreenComposables and
            // wired to onClick.
            case 22:
                Composer composer23 = (Composer) obj;
                int i23 = ((Number) obj2).intValue();
                if ((i23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867186859, i23, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous> (StarlineBetScreen.kt:188)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) StarlineBetScreenComposables.iconButtonContent, composer23, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Starline dashboard screen: an icon button whose content field lives on BottomSpacer,
            // so that class must keep exposing iconButtonContent for this branch to compile.
            case 23:
                Composer composer24 = (Composer) obj;
                int i24 = ((Number) obj2).intValue();
                if ((i24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1969348224, i24, -1, "com.example.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous>.<anonymous> (StarlineDashboardScreen.kt:99)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BottomSpacer.iconButtonContent, composer24, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Starline history screen: an icon button with content from
            // StarlineHistoryScreenComposables, three lambdas deep by its trace label.
            case 24:
                Composer composer25 = (Composer) obj;
                int i25 = ((Number) obj2).intValue();
                if ((i25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(8016740, i25, -1, "com.example.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:64)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) StarlineHistoryScreenComposables.iconButtonContent, composer25, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Win-history icon button. Only the default branch nests it, so it normally receives
            // the handler given to an instance with an out-of-range id.
            case 25:
                Composer composer26 = (Composer) obj;
                int i26 = ((Number) obj2).intValue();
                if ((i26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(243214941, i26, -1, "com.example.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous>.<anonymous> (WinHistoryScreen.kt:87)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) WinHistoryScreenComposables.iconButtonContent, composer26, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Catch-all branch: it draws the win-history top bar for every id not matched above,
            // not just one reserved value.
            default:
                Composer composer27 = (Composer) obj;
                int i27 = ((Number) obj2).intValue();
                if ((i27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(52156823, i27, -1, "com.example.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous> (WinHistoryScreen.kt:67)");
                    }
                    // Nests id 25 under key 243214941, matching that case's trace key. The title
                    // comes from WinHistoryScreenComposables, and the colour is the shared
                    // AppColors.topBarColor.
                    AppBarKt.TopAppBar_GHTll3U((Function2) WinHistoryScreenComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(243214941, true, new ScreenComposableLambda(25, this.onClick), composer27, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.topBarColor, 0L, 0L, 0L, 0L, composer27, TopAppBarDefaults.$stable << 15, 30), null, composer27, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
