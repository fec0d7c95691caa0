package app.ui.funds

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Starts the UPI app or the PayU page and hands its answer back: an activity result launcher. */
typealias IntentLauncher = ActivityResultLauncher<Intent>
