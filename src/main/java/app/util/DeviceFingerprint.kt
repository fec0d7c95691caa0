package app.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

/** Identifies the device a sign-up comes from, without sending the raw hardware ids. */
object DeviceFingerprint {
    /**
     * SHA-256 (hex) of ANDROID_ID together with the maker, brand, model and device names; the same
     * device and app signing key always give the same value.
     */
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val raw = listOf(androidId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE).joinToString("|")
        return MessageDigest.getInstance("SHA-256").digest(raw.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
