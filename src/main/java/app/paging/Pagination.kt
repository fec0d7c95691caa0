package app.paging

/**
 * A paged list as loaded so far: the items of pages 0..page, the load state and whether a
 * pull-to-refresh is running. page is -1 before the first page arrives.
 */
data class Pagination<T>(
    @JvmField val items: List<T> = emptyList(),
    @JvmField val viewState: BidDetailsState = BidDetailsState.Initial,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val page: Int = -1,
)
