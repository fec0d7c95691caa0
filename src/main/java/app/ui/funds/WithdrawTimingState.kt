package app.ui.funds

/**
 * UI state for withdrawal timing display.
 */
data class WithdrawTimingState(
    val canRequestNow: Boolean = true,
    val timingDescription: String = "",
    val userMessage: String = "",
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val isGloballyEnabled: Boolean = true,
    val disabledReason: String? = null,
    val minimumWithdrawal: Double = 0.0,
    val withdrawDaysRemaining: Int = 0,
    val blockReason: String? = null,
    val isBlocked: Boolean = false
)
