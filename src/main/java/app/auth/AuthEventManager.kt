package app.auth

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Session-expiry events raised by AuthErrorInterceptor for the UI. Nothing is replayed: an event emitted
 * while no one collects is lost.
 */
open class AuthEventManager {
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    sealed class Event {
        abstract val message: String

        data class TokenExpired(override val message: String) : Event()
        data class AccountBlocked(override val message: String) : Event()
        data class UserNotFound(override val message: String) : Event()
        data class TokenRevoked(override val message: String) : Event()
        data class Generic(override val message: String) : Event()
    }
}
