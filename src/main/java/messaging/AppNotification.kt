package messaging

/** A push notification to show: what it says, where tapping it leads, and its whole payload. */
data class AppNotification(
    val type: NotificationType,
    val title: String,
    val body: String,
    val deepLink: String?,
    val data: Map<String, String>
) {
    companion object {
        /**
         * Reads a data payload: "type", "title", "body" (or "message") and "deep_link" (or
         * "deepLink"). A payload with neither title nor body is not shown, so the result is null.
         */
        fun fromData(data: Map<String, String>): AppNotification? {
            val title = data["title"].orEmpty()
            val body = data["body"] ?: data["message"].orEmpty()
            if (title.isBlank() && body.isBlank()) return null
            return AppNotification(
                type = NotificationType.fromKey(data["type"]),
                title = title.ifBlank { body },
                body = body,
                deepLink = (data["deep_link"] ?: data["deepLink"])?.takeIf { it.isNotBlank() },
                data = data
            )
        }
    }
}
