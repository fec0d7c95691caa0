package app.selvotro.composables

/**
 * Game rates screen state: starts loading; gameRates holds one card per game type.
 */
data class SelvoTroUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val gameRates: List<SelvoTroInfo> = emptyList()
)
