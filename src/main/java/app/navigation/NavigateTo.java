package app.navigation;

import app.data.model.ContextHolder;
import app.data.model.MyBidsSectionHelper;

import app.ui.dashboard.ItemKeyFactory;

import common.coroutines.UnitValue;

import kotlin.jvm.functions.Function0;

/**
 * actionId selects a route; any id past 18 opens "bank_details", so adding a case moves that
 * fallback.
 */
public final class NavigateTo implements Function0 {
    public final int actionId;
    public final ContextHolder controller;

    public NavigateTo(ContextHolder controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                MyBidsSectionHelper.navigateDefault(controller, "jackpot_history", null, 6);
                return UnitValue.INSTANCE;
            case 1:
                controller.popBackStack();
                return UnitValue.INSTANCE;
            case 2:
                controller.popBackStack();
                return UnitValue.INSTANCE;
            case 3:
                controller.popBackStack();
                return UnitValue.INSTANCE;
            case 4:
                controller.popBackStack();
                return UnitValue.INSTANCE;
            case 5:
                {
                    ItemKeyFactory builder = new ItemKeyFactory(0);
                    // Only "splash" takes an options builder; the other routes go through
                    // navigateDefault.
                    controller.navigate("splash", builder);
                    return UnitValue.INSTANCE;
                }
            case 6:
                MyBidsSectionHelper.navigateDefault(controller, "notices", null, 6);
                return UnitValue.INSTANCE;
            case 7:
                MyBidsSectionHelper.navigateDefault(controller, "deposit", null, 6);
                return UnitValue.INSTANCE;
            case 8:
                MyBidsSectionHelper.navigateDefault(controller, "withdraw", null, 6);
                return UnitValue.INSTANCE;
            case 9:
                MyBidsSectionHelper.navigateDefault(controller, "starline_dashboard", null, 6);
                return UnitValue.INSTANCE;
            case 10:
                MyBidsSectionHelper.navigateDefault(controller, "jackpot_dashboard", null, 6);
                return UnitValue.INSTANCE;
            case 11:
                MyBidsSectionHelper.navigateDefault(controller, "bid_history", null, 6);
                return UnitValue.INSTANCE;
            case 12:
                MyBidsSectionHelper.navigateDefault(controller, "win_history", null, 6);
                return UnitValue.INSTANCE;
            case 13:
                MyBidsSectionHelper.navigateDefault(controller, "starline_history", null, 6);
                // 13 and 14 both open "starline_history", and 15 and 16 both open
                // "jackpot_history", so several callers can reach the same destination.
                return UnitValue.INSTANCE;
            case 14:
                MyBidsSectionHelper.navigateDefault(controller, "starline_history", null, 6);
                return UnitValue.INSTANCE;
            case 15:
                MyBidsSectionHelper.navigateDefault(controller, "jackpot_history", null, 6);
                return UnitValue.INSTANCE;
            case 16:
                MyBidsSectionHelper.navigateDefault(controller, "jackpot_history", null, 6);
                return UnitValue.INSTANCE;
            case 17:
                MyBidsSectionHelper.navigateDefault(controller, "deposit", null, 6);
                return UnitValue.INSTANCE;
            case 18:
                MyBidsSectionHelper.navigateDefault(controller, "withdraw", null, 6);
                return UnitValue.INSTANCE;
            default:
                MyBidsSectionHelper.navigateDefault(controller, "bank_details", null, 6);
                return UnitValue.INSTANCE;
        }
    }

}
