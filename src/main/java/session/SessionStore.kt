package session

import app.auth.AuthEventManager

/**
 * The app's one session event hub, built by the singleton graph: AuthErrorInterceptor emits the
 * session-expiry events into it, and MainActivity, which holds the same instance, shows them.
 */
class SessionStore : AuthEventManager()
