package app.ui.notice;

import androidx.compose.runtime.Composer;

import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The actions slot of the notices top bar (RowScope, composer, changed): the refresh action.
 */
public final class NoticeTopBarActions implements Function3<Object, Object, Object, Object> {
    public final NoticeViewModel viewModel;
    public final boolean loading;

    public NoticeTopBarActions(NoticeViewModel viewModel, boolean loading) {
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The changed bits of the row scope do not apply to the action's parameters, so the action
        // works its own out.
        NoticeRefreshActionKt.NoticeRefreshAction(this.viewModel, this.loading, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
