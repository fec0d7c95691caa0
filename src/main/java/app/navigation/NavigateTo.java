/*
 * Another id-driven navigation callback for the same NavHostController, mostly opening top-level
 * destinations by route name. Ids 1 to 4 pop the back stack and id 5 opens "splash" with an
 * options builder. Several ids share a route, such as 7 and 17 for "deposit" or 13 and 14 for
 * "starline_history".
 */
package app.navigation;

import androidx.navigation.NavHostController;

import app.ui.dashboard.ItemKeyFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigateTo implements Function0 {
    public final int actionId;
    public final NavHostController controller;

    public NavigateTo(NavHostController controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The jackpot dashboard route uses 0 for history and 1 for back, and the market route uses
        // 4 for back.
        switch (this.actionId) {
            case 0:
                controller.navigate("jackpot_history");
                return Unit.INSTANCE;
            case 1:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 2:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 3:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 4:
                controller.popBackStack();
                return Unit.INSTANCE;
            case 5:
                {
                    // ItemKeyFactory built with 0 is handed to navigate as its builder argument
                    // when opening "splash"; its effect on the back stack is decided in that
                    // class.
                    ItemKeyFactory builder = new ItemKeyFactory(0);
                    controller.navigate("splash", builder);
                    return Unit.INSTANCE;
                }
            case 6:
                controller.navigate("notices");
                return Unit.INSTANCE;
            case 7:
                controller.navigate("deposit");
                return Unit.INSTANCE;
            case 8:
                controller.navigate("withdraw");
                return Unit.INSTANCE;
            case 9:
                controller.navigate("starline_dashboard");
                return Unit.INSTANCE;
            case 10:
                controller.navigate("jackpot_dashboard");
                return Unit.INSTANCE;
            case 11:
                controller.navigate("bid_history");
                return Unit.INSTANCE;
            case 12:
                controller.navigate("win_history");
                return Unit.INSTANCE;
            case 13:
                controller.navigate("starline_history");
                return Unit.INSTANCE;
            case 14:
                controller.navigate("starline_history");
                return Unit.INSTANCE;
            case 15:
                controller.navigate("jackpot_history");
                return Unit.INSTANCE;
            case 16:
                controller.navigate("jackpot_history");
                return Unit.INSTANCE;
            case 17:
                controller.navigate("deposit");
                return Unit.INSTANCE;
            case 18:
                controller.navigate("withdraw");
                return Unit.INSTANCE;
            // The default covers 19 and every other id, negatives included, so any unlisted id
            // opens "bank_details" instead of failing.
            default:
                controller.navigate("bank_details");
                return Unit.INSTANCE;
        }
    }

}
