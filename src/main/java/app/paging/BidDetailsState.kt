package app.paging

/**
 * Load state of a paged list. Loading(inProgress = false) means another page may be asked for,
 * and Paged is that state after a full page has arrived (endReached stays false: a short last
 * page leaves Idle instead); Idle means the last page is in; Error (and its Failure) carries the
 * message of the request that failed.
 */
sealed class BidDetailsState {
    data object Initial : BidDetailsState()

    data object Idle : BidDetailsState()

    open class Loading(val inProgress: Boolean) : BidDetailsState()

    class Paged(val endReached: Boolean) : Loading(inProgress = false)

    open class Error(val message: String) : BidDetailsState()

    class Failure(message: String) : Error(message)
}
