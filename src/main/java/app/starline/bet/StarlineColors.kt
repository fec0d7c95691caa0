package app.starline.bet

import theme.INDIGO_TINT

/**
 * Colours of the Starline screens, read from Java. Each is the packed value of an sRGB Compose
 * Color (ARGB shifted left by 32 bits), the `long` that Compose functions take for a Color in Java.
 */
object StarlineColors {
    /** Pale indigo top bar; the bar keeps the theme's dark title and icon colours. */
    const val topBarBackground: Long = INDIGO_TINT shl 32
}
