package messaging

/**
 * Kinds of push notification. [key] is the payload's "type" value (also put in the opening intent
 * as "notification_type"); [channelId] is the channel the notification is posted on
 * (app.messaging.NotificationChannels creates them).
 */
enum class NotificationType(val key: String, val channelId: String) {
    GAME_RESULT("game_result", "channel_results"),
    GAME_START("game_start", "channel_results"),
    BID_CONFIRM("bid_confirm", "channel_wallet"),
    WALLET("wallet", "channel_wallet"),
    STATS_UPDATE("stats_update", "channel_notices"),
    GENERAL("general", "channel_general");

    companion object {
        /** The type of a payload's "type" value, by key or name in any case; anything else is GENERAL. */
        fun fromKey(value: String?): NotificationType =
            entries.firstOrNull { it.key.equals(value, true) || it.name.equals(value, true) } ?: GENERAL
    }
}
