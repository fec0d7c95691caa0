package app.paging

/**
 * Keeps the Pagination of one paged list and hands every new value to [onChange]. Loaders report
 * each page result to it; a page shorter than [PAGE_SIZE] is the last one. The bid history and
 * the passbook name the same steps differently, so each step answers to both names.
 */
class PagingState<T>(private val onChange: (Pagination<T>) -> Unit) {

    /** The current value; Java callers read it as a field. */
    @JvmField
    var pageInfo: Pagination<T> = Pagination()

    fun start() = publish(Pagination(viewState = BidDetailsState.Loading(inProgress = true)))

    /** Marks a pull-to-refresh; the items stay until page 0 arrives again. */
    fun refresh() = publish(pageInfo.copy(isRefreshing = true))

    fun reset() = refresh()

    fun hasNextPage(): Boolean = pageInfo.viewState is BidDetailsState.Paged

    fun canLoadMore(): Boolean = hasNextPage()

    fun hasMore(): Boolean = hasNextPage()

    fun onInitialLoaded(items: List<T>) = firstPage(items)

    fun onRefreshed(items: List<T>) = firstPage(items)

    fun onPageAppended(items: List<T>) =
        publish(Pagination(pageInfo.items + items, stateAfter(items), false, pageInfo.page + 1))

    fun onInitialFailed(message: String) = fail(message)

    fun onRefreshFailed(message: String) = fail(message)

    fun onPageFailed(message: String) = fail(message)

    fun replaceAll(items: List<T>) = onInitialLoaded(items)

    fun showFirstPage(items: List<T>) = onRefreshed(items)

    fun appendPage(items: List<T>) = onPageAppended(items)

    fun failFirstPage(message: String) = onInitialFailed(message)

    fun failReset(message: String) = onRefreshFailed(message)

    fun failPage(message: String) = onPageFailed(message)

    private fun firstPage(items: List<T>) = publish(Pagination(items, stateAfter(items), false, 0))

    /** The items loaded so far are kept, so a failed page or refresh can be retried. */
    private fun fail(message: String) =
        publish(pageInfo.copy(viewState = BidDetailsState.Failure(message), isRefreshing = false))

    private fun stateAfter(page: List<T>): BidDetailsState =
        if (page.size < PAGE_SIZE) BidDetailsState.Idle else BidDetailsState.Paged(endReached = false)

    private fun publish(value: Pagination<T>) {
        pageInfo = value
        onChange(value)
    }

    companion object {
        /** Every paged list of the app asks for 20 items a page. */
        const val PAGE_SIZE = 20
    }
}
