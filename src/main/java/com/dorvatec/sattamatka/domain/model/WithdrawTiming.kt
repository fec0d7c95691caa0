package com.dorvatec.sattamatka.domain.model

/**
 * Whether a withdrawal can be requested now, with the window text and message to show, as last
 * fetched at [lastFetchTimeMillis].
 */
data class WithdrawTiming(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String,
    val globallyEnabled: Boolean,
    val disabledReason: String?,
    val lastFetchTimeMillis: Long,
) {
    /** A fetched timing is reused for one minute; the window can open or close at any time. */
    fun isCacheValid(now: Long = System.currentTimeMillis()): Boolean =
        now - lastFetchTimeMillis in 0 until CACHE_MILLIS

    companion object {
        private const val CACHE_MILLIS = 60_000L

        /**
         * Used when the timing could not be loaded and none was cached: requests are not blocked
         * here, and the server checks the window when the request is sent.
         */
        val FALLBACK = WithdrawTiming(
            canRequestNow = true,
            timingDescription = "",
            message = "",
            globallyEnabled = true,
            disabledReason = null,
            lastFetchTimeMillis = 0L,
        )
    }
}
