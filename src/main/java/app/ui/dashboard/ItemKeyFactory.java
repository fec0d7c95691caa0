package app.ui.dashboard;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem;
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse;
import com.dorvatec.sattamatka.domain.model.MarketState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas, picked by kind: 0 drops the signed-in screens from the back stack
 * (the way to the splash screen after logout), 1 makes a popUpTo inclusive, 2 saves the state of
 * the popped tab, 7 keys a market row by its id, 11 ignores a value (a read-only field's change
 * handler), 13 and 14 key a starline slot and a starline bet by their ids.
 */
public final class ItemKeyFactory implements Function1 {
    public final int kind;

    public ItemKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Popping the dashboard and all above it leaves no signed-in screen to go back to.
                ((NavOptionsBuilder) value).popUpTo("dashboard", new ItemKeyFactory(1));
                return Unit.INSTANCE;
            case 1:
                ((PopUpToBuilder) value).setInclusive(true);
                return Unit.INSTANCE;
            case 2:
                ((PopUpToBuilder) value).setSaveState(true);
                return Unit.INSTANCE;
            case 7:
                return ((MarketState) value).getId();
            case 13:
                return ((StarlineTimeSlotResponse) value).getId();
            case 14:
                return ((StarlineBetHistoryItem) value).getId();
            default:
                return Unit.INSTANCE;
        }
    }
}
