package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import chartscreen.MonthHeader
import passbook.ui.BetRowModel
import passbook.ui.PassbookEmptyState

/** Lazy list item showing a date header in the bid history list. */
internal fun dateHeaderItem(label: String): @Composable LazyItemScope.() -> Unit =
    { DateHeader(label) }

/** Lazy list item showing a month header in the chart content. */
internal fun monthHeaderItem(title: String): @Composable LazyItemScope.() -> Unit =
    { MonthHeader(title) }

/** Lazy list item showing a single passbook row. */
internal fun passbookRowItem(row: BetRowModel): @Composable LazyItemScope.() -> Unit =
    { PassbookEmptyState(row) }
