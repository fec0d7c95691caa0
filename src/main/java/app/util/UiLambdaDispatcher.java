package app.util;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the screens, picked by id: navigation options (8, 15), grid spans (18,
 * 19) and list item keys (any other id; given the item, it returns the key).
 */
public final class UiLambdaDispatcher implements Function1 {
    public final int id;

    public UiLambdaDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 8:
                // Tab switches pop to the start destination and keep the popped tabs' state.
                ((PopUpToBuilder) arg).setSaveState(true);
                return Unit.INSTANCE;
            case 15: {
                // Signing in ends onboarding: popping up to the root graph (id 0, as it has no
                // route), inclusive, leaves the dashboard as the only entry, so Back leaves the app
                // instead of returning to the sign-in screens.
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                options.popUpTo(0, new UiLambdaDispatcher(16));
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 16:
                ((PopUpToBuilder) arg).setInclusive(true);
                return Unit.INSTANCE;
            case 18:
            case 19:
                // The header and the footer of a grid span the whole row.
                return GridSpansKt.fullLineSpan((LazyGridItemSpanScope) arg);
            default:
                // Rows are keyed by their own value, so a row keeps its state when rows before it
                // are added or removed.
                return String.valueOf(arg);
        }
    }
}
