package dashboard

/**
 * What the dashboard shell shows besides the pages: the How to Play video address (null until
 * the app config names one) and the user's name and phone for the drawer header. Java reads the
 * fields directly.
 */
data class DashboardUiState(
    @JvmField val videoUrl: String?,
    @JvmField val name: String = "",
    @JvmField val phone: String = ""
)
