/*
 * Exposes three flags as state flows: whether push notifications are on, whether a backend
 * registration change is running, and whether the prompt was answered. At creation, two collectors
 * that receive this view model are started. Token manager session events can force notifications
 * off. Network-restored events trigger a resync when the stored setting and the login state both
 * allow it. setNotificationsEnabled updates the flag first, then registers or unregisters with the
 * backend, and clears the busy flag at the end.
 */
package com.dorvatec.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.FcmTokenManager
import app.messaging.SessionEvent
import app.notify.permission.AlternateFlowCollector
import app.notify.permission.NotificationFlowCollector
import app.prefs.AppPreferences
import session.NotificationStore as SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val prefs: AppPreferences,
    val fcmTokenManager: FcmTokenManager,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * This field is internal rather than private, so code in the same module can write it
     * directly. The public view is read-only.
     */
    internal val _notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabledFlow: StateFlow<Boolean> = _notificationsEnabled

    /** True while an FCM registration change is in progress */
    private val _busy = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = _busy

    /** Whether the notification prompt has been answered (stored preference) */
    internal val _permissionRequested = MutableStateFlow(false)
    val permissionRequestedFlow: StateFlow<Boolean> = _permissionRequested

    init {
        // Mirror the stored prompt answer and the stored on/off choice
        viewModelScope.launch { NotificationFlowCollector(this@NotificationViewModel).collect() }
        viewModelScope.launch { AlternateFlowCollector(this@NotificationViewModel).collect() }

        // React to real-time FCM events (session expiry, remote disable)
        viewModelScope.launch {
            val sessionEventFlow: Flow<SessionEvent> = fcmTokenManager.fcmSessionEvents
            sessionEventFlow.collect { event ->
                when (event) {
                    is SessionEvent.SessionExpired,
                    is SessionEvent.NotificationsDisabledRemotely -> {
                        // Busy is also cleared here, so a progress indicator does not stay on
                        // after notifications are forced off.
                        _notificationsEnabled.value = false
                        _busy.value = false
                    }
                }
            }
        }

        // React to connectivity restoring — re-register if user had notifications on
        viewModelScope.launch {
            fcmTokenManager.networkRestoredFlow.collect {
                // Both values are synchronous snapshots read at each event. For example, a
                // logged-out user with notifications on triggers no sync.
                val isEnabled = prefs.isNotificationsEnabledSync
                val hasSession = sessionManager.isLoggedInSync
                if (isEnabled && hasSession) {
                    fcmTokenManager.syncNow()
                }
            }
        }
    }
    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _busy.value = true
            // The flag takes the requested value before the backend call, so the switch moves at
            // once. A failed registration reverts it to false. The result of unregistering is not
            // checked, so turning notifications off always stays off.
            _notificationsEnabled.value = enabled

            if (enabled) {
                val success = fcmTokenManager.registerBackend()
                if (!success) {
                    _notificationsEnabled.value = false
                }
            } else {
                fcmTokenManager.unregisterBackend()
            }

            _busy.value = false
        }
    }
}
