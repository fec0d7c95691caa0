package launcher

import androidx.activity.result.ActivityResultLauncher

/** Launcher of a runtime permission request, launched with the permission's name. */
typealias PermissionLauncher = ActivityResultLauncher<String>
