package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** Looks up a UPI app on the device by its package name. */
object UpiAppChecker {

    /** A null or blank package name counts as not installed. */
    fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrBlank()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The app's launcher icon, or null when the app is not installed. */
    fun iconFor(context: Context, packageName: String?): Drawable? {
        if (!isInstalled(context, packageName)) return null
        return try {
            context.packageManager.getApplicationIcon(packageName!!)
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }
}
