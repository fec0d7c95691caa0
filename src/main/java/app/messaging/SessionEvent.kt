package app.messaging

/**
 * Events of FcmTokenManager that turn the notifications toggle off.
 */
sealed class SessionEvent {
    /** Sending the push token failed because the session has ended (a 401 cleared it). */
    data object SessionExpired : SessionEvent()

    /** The backend answered the registration with success false. */
    data object NotificationsDisabledRemotely : SessionEvent()
}
