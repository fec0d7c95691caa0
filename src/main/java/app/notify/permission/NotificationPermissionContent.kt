/*
 * Draws the notification permission prompt: a header with a tinted bell icon, title, message and a
 * three-item checklist, and a footer with Allow and Skip buttons. Both buttons start a
 * PermissionRequestJob in the view model's viewModelScope. Allow passes enabled = true, and Skip
 * passes false. Because the job runs in the view model's scope rather than a composition scope,
 * the preference write keeps going if the prompt leaves the screen. Only Skip calls onDismiss, so
 * after Allow, closing the prompt depends on the caller.
 */
package app.notify.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import androidx.navigation.NavController
import app.buttons.AppButtons
import app.widgets.Checklist
import theme.AppColors
import kotlinx.coroutines.launch

/**
 * Notification permission prompt content
 */
class NotificationPermissionContent constructor(
    private val viewModel: NotificationViewModel,
    private val navigator: NavController?,
    private val onDismiss: () -> Unit,
) {
    /**
     * Declared as a ColumnScope extension operator, so it can only be called with the content
     * instance in scope from inside a Column's content lambda. The body then lays out its own
     * full-size Column.
     */
    @Composable
    
    operator fun ColumnScope.invoke() {
        // SpaceBetween with three children (top spacer, header, footer) pins the spacer to the top
        // and the buttons to the bottom. Any leftover height is split between those gaps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 24.dp,
                    vertical = 32.dp,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed 48dp gap above the header, added on top of the outer 32dp vertical padding.
            Spacer(modifier = Modifier.height(48.dp))

            // Header Content
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 100dp circle filled with the accent colour at 10% alpha. The 48dp icon is
                // centred inside it, leaving a 26dp ring on each side.
                Box(
                    modifier =
                        Modifier
                            .size(100.dp)
                            .background(
                                AppColors.accent.copy(alpha = 0.1f),
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription marks the icon as decorative, so screen readers
                    // skip it and rely on the title text below.
                    Icon(
                        imageVector = Icons.Outlined.Notifications,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = AppColors.accent,
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = stringResource(R.string.feat_notify_ui_enable_notifications),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    color = AppColors.title,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The extra 16dp side padding makes the message wrap narrower than the title above
                // it.
                Text(
                    text = stringResource(R.string.feat_notify_ui_stay_informed_msg),
                    style = MaterialTheme.typography.bodyLarge,
                    color = AppColors.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Checklist
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The checklist column is full width and start-aligned, so the three items
                    // share one left edge even though the header column centres its other
                    // children.
                    Checklist.Item(stringResource(R.string.feat_notify_ui_never_miss_result))
                    Checklist.Item(stringResource(R.string.feat_notify_ui_instant_win_alerts))
                    Checklist.Item(stringResource(R.string.feat_notify_ui_important_updates_only))
                }
            }

            // Footer Buttons
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Allow only saves the choice, and registers a token when logged in. It does not
                // call onDismiss, unlike Skip.
                AppButtons.PrimaryButton(
                    text = stringResource(R.string.feat_notify_ui_allow_notifications),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            // With enabled = true, the job writes the preference and then checks
                            // the login state before registering a token.
                            PermissionRequestJob(
                                viewModel = viewModel,
                                enabled = true,
                            ).run()
                        }
                    },
                    icon = Icons.Outlined.Notifications,
                )

                // Skip saves the preference as false and then closes the prompt.
                AppButtons.SecondaryButton(
                    text = stringResource(R.string.btn_skip),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            // The launched job is not awaited, so onDismiss below runs at once,
                            // possibly before the preference write has finished.
                            PermissionRequestJob(
                                viewModel = viewModel,
                                enabled = false,
                            ).run()
                        }
                        onDismiss()
                    },
                )
            }
        }
    }
}
