package app.navigation;

import android.net.Uri;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Opens the bet screen of the picked game type for one market. The game type id sent by the
 * server picks the route; a type with no screen of its own opens the generic bid entry screen.
 */
public final class GameBetAction implements Function1 {
    public final NavHostController controller;
    public final long marketId;
    public final String marketName;

    public GameBetAction(NavHostController controller, long marketId, String marketName) {
        this.controller = controller;
        this.marketId = marketId;
        this.marketName = marketName;
    }

    @Override
    public final Object invoke(Object gameTypeId) {
        String gameType = (String) gameTypeId;
        // The name is encoded so that a space or slash in it cannot break the route's path.
        String market = marketId + "/" + Uri.encode(marketName);
        String route;
        switch (gameType) {
            case "SINGLE_DIGIT":
                route = "single_digit_bet/" + market;
                break;
            case "SINGLE_BULK_DIGIT":
                route = "single_bulk_digit_bet/" + market;
                break;
            case "JODI_DIGIT":
            case "JODI":
                route = "jodi_digit_bet/" + market;
                break;
            case "JODI_BULK":
                route = "jodi_bulk_bet/" + market;
                break;
            case "SINGLE_PANNA":
            case "DOUBLE_PANNA":
            case "TRIPLE_PANNA":
                route = "panna_bet/" + market + "/" + gameType;
                break;
            case "SP_MOTOR":
                route = "sp_motor_bet/" + market;
                break;
            case "DP_MOTOR":
                route = "dp_motor_bet/" + market;
                break;
            case "HALF_SANGAM":
                route = "half_sangam_bet/" + market;
                break;
            case "FULL_SANGAM":
                route = "full_sangam_bet/" + market;
                break;
            default:
                route = "bid_entry/" + market + "/" + Uri.encode(gameType);
                break;
        }
        controller.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
