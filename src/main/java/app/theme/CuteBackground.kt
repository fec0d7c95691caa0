package app.theme

/** Another name of the app palette, used by the Jodi bulk bet bar. */
typealias CuteBackground = theme.AppColors
