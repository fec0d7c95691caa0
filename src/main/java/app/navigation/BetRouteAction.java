package app.navigation;

import android.net.Uri;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Opens a screen for a picked (id, name) pair; kind chooses it: 0 a Starline slot's bet screen,
 * 1 a Jackpot game's bet screen, 2 a market's game types, anything else a market's chart.
 */
public final class BetRouteAction implements Function2 {
    public final NavHostController controller;
    public final int kind;

    public BetRouteAction(NavHostController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id, Object name) {
        // The name is encoded so that a space or slash in it cannot break the route's path.
        String args = id + "/" + Uri.encode(String.valueOf(name));
        String route;
        switch (kind) {
            case 0:
                route = "starline_bet/" + args;
                break;
            case 1:
                route = "jackpot_bet/" + args;
                break;
            case 2:
                route = "game_type_selection/" + args;
                break;
            default:
                route = "chart/" + args;
                break;
        }
        controller.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
