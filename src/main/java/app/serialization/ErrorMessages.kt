package app.serialization

/**
 * Turns a failure message from safeApiCallDirect into text for the screen: a "CODE::" prefix is
 * dropped, the transport keys become sentences, and a blank message gets a generic one.
 */
fun mapErrorMessage(message: String): String {
    val text = message.substringAfter("::")
    return when {
        text.equals("timeout", ignoreCase = true) -> "Connection timed out. Please try again."
        text.equals("network", ignoreCase = true) -> "Network error. Check your connection."
        text.equals("socket", ignoreCase = true) -> "Unable to connect to server."
        text.isBlank() -> "Something went wrong. Please try again."
        else -> text
    }
}
