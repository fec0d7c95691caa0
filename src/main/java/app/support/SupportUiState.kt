/*
 * Holds every value the support screen renders; isLoading starts true so the first frame shows the
 * loading scaffold before any fetch completes.
 */
package app.support

data class SupportUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val supportAvailable: Boolean = false,
    val whatsappNumber: String? = null,
    val whatsappTemplate: String? = null,
    val telegram: String? = null,
    val callNumber: String? = null,
    val supportEmail: String? = null,
    val supportTimings: String? = null
)
