package app.paging

/** Status of a whole-screen load: Idle once content is shown, Empty when there is none. */
sealed class LoadStatus {
    data object Idle : LoadStatus()

    data object Loading : LoadStatus()

    data object Empty : LoadStatus()
}

class LoadError(val message: String) : LoadStatus()
