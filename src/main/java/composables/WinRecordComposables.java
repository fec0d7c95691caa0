/*
 * Static Java entry points to the win history composables. Each method passes its arguments, the
 * composer and the changed flags unchanged to the top-level function of the same name in
 * WinHistoryScreenKt, and does nothing else. The class holds no state.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import com.dorvatec.sattamatka.domain.model.WinRecord;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

import java.util.Map;

import app.paging.BidDetailsState;

import kotlin.jvm.functions.Function0;

/**
 * The win history composables in their compiled form (composer and changed flags passed), for
 * the restart lambdas and the screen bodies that drive the composer themselves.
 */
public final class WinRecordComposables {
    /**
     * The private constructor means the class only holds static methods and is never instantiated.
     */
    private WinRecordComposables() {
    }

    public static void winHistoryScreen(Function0 onBack, WinHistoryViewModel viewModel, Composer composer, int changed) {
        WinHistoryScreenKt.winHistoryScreen(onBack, viewModel, composer, changed);
    }

    /**
     * Raw Map and Function0 reach Kotlin unchecked, so the map must hold lists of WinRecord under
     * String keys, as WinRecordList declares.
     */
    public static void WinRecordList(Map grouped, BidDetailsState state, Function0 onLoadMore, Function0 onRetry, Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordList(grouped, state, onLoadMore, onRetry, composer, changed);
    }

    public static void WinRecordCard(WinRecord record, Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordCard(record, composer, changed);
    }

    public static void SectionHeader(String title, int count, Composer composer, int changed) {
        WinHistoryScreenKt.SectionHeader(title, count, composer, changed);
    }

    /**
     * defaults is the bitmask of parameters that take their default value. With the alignment bit
     * set, Start applies whatever alignment is passed.
     */
    public static void winRecordHeader(String label, String value, Alignment.Horizontal alignment, Composer composer, int changed, int defaults) {
        WinHistoryScreenKt.winRecordHeader(label, value, alignment, composer, changed, defaults);
    }

    /**
     * The placeholder, header, empty, summary and footer pieces take no data, only the composer
     * and changed flags.
     */
    public static void WinRecordRow(Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordRow(composer, changed);
    }

    public static void WinRecordHeader(Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordHeader(composer, changed);
    }

    public static void WinRecordEmpty(Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordEmpty(composer, changed);
    }

    public static void WinRecordSummary(Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordSummary(composer, changed);
    }

    public static void WinRecordFooter(Composer composer, int changed) {
        WinHistoryScreenKt.WinRecordFooter(composer, changed);
    }
}
