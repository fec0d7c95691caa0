package app.bid.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The lazy lists of this package are filled with the package's key lambdas (which take and give
// any value) and its row content classes; these calls hand them to the lazy list DSL.

/** Rows keyed by [key] (a null key falls back to the row's index) and typed by [contentType]. */
@JvmName("itemsKeyedByAny")
fun LazyListScope.items(
    count: Int,
    key: (Any?) -> Any?,
    contentType: (Any?) -> Any?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
) = items(count, { index: Int -> key(index) ?: index }, { index: Int -> contentType(index) }, itemContent)

/** Grid cells keyed by [key] (a null key falls back to the cell's index) and typed by [contentType]. */
@JvmName("gridItemsKeyedByAny")
fun LazyGridScope.items(
    count: Int,
    key: (Any?) -> Any?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Any?) -> Any?,
    itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
) = items(count, { index: Int -> key(index) ?: index }, span, { index: Int -> contentType(index) }, itemContent)

/** Rows drawn by a BidListItemContent. */
@JvmName("itemsOfBidListItemContent")
fun LazyListScope.items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, itemContent: BidListItemContent) =
    items(count, key, contentType) { index -> itemContent(index) }

/** Grid cells drawn by a BidListItemContent. */
@JvmName("itemsOfBidListItemContent")
fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?,
    itemContent: BidListItemContent,
) = items(count, key, span, contentType) { index -> itemContent(index) }

/** Rows drawn by a content class written out as an item lambda: (scope, index, composer, $changed). */
@JvmName("itemsOfWrittenOutContent")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Function4<Any?, Int, Composer, Int, Unit>,
) = items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }

/** A BidListItemContent over a list of any item type, with the click callback of that type. */
@Suppress("UNCHECKED_CAST")
fun <T> BidListItemContent(kind: Int, items: List<T>, onItemClick: (T) -> Unit): BidListItemContent =
    BidListItemContent(kind, items as List<Any>, onItemClick as (Any) -> Unit)
