package theme

import androidx.compose.ui.graphics.Color

// The palette as ARGB values: a light app (light grey screens, white cards, dark grey text) with a
// dark navy primary and dashboard bar, a dark gold accent, and green / red / amber for success,
// error and warning. The colours drawn as text or as the fill of white text (navy, indigo, gold,
// green, red, amber, blue, orange, violet, and the greys from 500 up) keep at least 4.5:1 contrast
// with white; AMBER_BRIGHT is only for icons, on light fields and on the navy banner alike.
internal const val NAVY = 0xFF1A237E
internal const val INDIGO = 0xFF3949AB
internal const val INDIGO_DEEP = 0xFF303F9F
internal const val INDIGO_LIGHT = 0xFFC5CAE9
internal const val INDIGO_TINT = 0xFFE8EAF6
internal const val RED_TINT = 0xFFFFEBEE
internal const val GOLD = 0xFFA16207
internal const val AMBER_BRIGHT = 0xFFD97706
internal const val GOLD_TINT = 0xFFFFF8E1
internal const val GREEN = 0xFF15803D
internal const val RED = 0xFFC62828
internal const val AMBER = 0xFFB45309
internal const val BLUE = 0xFF1D4ED8
internal const val BLUE_TINT = 0xFFDBEAFE
internal const val ORANGE = 0xFFC2410C
internal const val ORANGE_TINT = 0xFFFFEDD5
internal const val VIOLET = 0xFF6D28D9
internal const val SCREEN = 0xFFF5F5F5
internal const val WHITE = 0xFFFFFFFF
internal const val GREY_100 = 0xFFF3F4F6
internal const val GREY_200 = 0xFFE5E7EB
internal const val GREY_300 = 0xFFD1D5DB
internal const val GREY_500 = 0xFF6B7280
internal const val GREY_600 = 0xFF4B5563
internal const val GREY_800 = 0xFF1F2937

/**
 * The colours that Java code reads as static fields (`AppColors.primary`). A Kotlin property of
 * type Color cannot be a JVM field (@JvmField is refused for value-class types), so AppColors
 * inherits these constants instead. Each holds the packed value of an sRGB Color, which is the
 * ARGB value shifted left by 32 bits: the `long` that Compose functions take for a Color in Java.
 * The top bars built in Java set only their container colour and leave the title and icons to the
 * theme's dark onSurface, so those containers are light.
 */
interface AppColorsJvmFields {
    companion object {
        const val primary: Long = NAVY shl 32
        const val iconTint: Long = AMBER_BRIGHT shl 32
        const val buttonColor: Long = NAVY shl 32
        const val topBarColor: Long = WHITE shl 32
        const val topBarContainer: Long = WHITE shl 32
        const val headerColor: Long = WHITE shl 32
        const val jackpotTopBarColor: Long = GOLD_TINT shl 32
        const val titleColor: Long = GREY_800 shl 32
        const val mutedText: Long = GREY_500 shl 32
        const val accentColor: Long = GOLD shl 32
        const val rupeeColor: Long = GOLD shl 32
        const val rateColor: Long = GOLD shl 32
        const val successColor: Long = GREEN shl 32
        const val liveColor: Long = GREEN shl 32
        const val LiveColor: Long = GREEN shl 32
        const val ClosedColor: Long = RED shl 32
    }
}

/**
 * The app's colours, under every name the screens read. Screens written at different times use
 * camelCase and PascalCase spellings of the same role (`textPrimary` / `TextPrimary`); both give
 * the same colour, except `topBar` (the dark dashboard bar, drawn with white content) and `TopBar`
 * (the light bet-screen bar, drawn with dark content). The PascalCase twins carry a JVM getter
 * name of their own, because both spellings would otherwise compile to the same getter.
 *
 * `primary` and `iconTint` are also read from Java, as the fields of [AppColorsJvmFields]; their
 * properties here have no backing field, which would hide those fields from Java.
 */
object AppColors : AppColorsJvmFields {
    // Brand
    val primary: Color get() = Color(NAVY)
    val Secondary = Color(INDIGO)
    val accent = Color(GOLD)
    val iconTint: Color get() = Color(AMBER_BRIGHT)
    val gradientStart = Color(NAVY)
    val gradientEnd = Color(INDIGO_DEEP)

    // Screens, cards and bars
    val background = Color(SCREEN)
    val screenBackground = Color(SCREEN)
    val bg = Color(NAVY)
    val surface = Color(WHITE)
    val cardBackground = Color(WHITE)
    val cardSurface = Color(WHITE)
    val b = Color(WHITE)
    val drawerContainer = Color(WHITE)
    val headerBackground = Color(GREY_100)
    val CellBackground = Color(GREY_100)
    val topBar = Color(NAVY)
    @get:JvmName("getTopBarPascal") val TopBar = Color(WHITE)

    // Text and icons on the light screens
    val textPrimary = Color(GREY_800)
    val textSecondary = Color(GREY_600)
    val textMuted = Color(GREY_500)
    val muted = Color(GREY_500)
    val textColor = Color(GREY_800)
    val TextDark = Color(GREY_800)
    val primaryText = Color(GREY_800)
    val secondaryText = Color(GREY_600)
    val title = Color(GREY_800)
    val titleText = Color(GREY_800)
    val TopBarContent = Color(GREY_800)
    val body = Color(GREY_600)
    val onSurface = Color(GREY_800)
    val onSurfaceVariant = Color(GREY_600)
    val OnBackground = Color(GREY_800)
    val inputText = Color(GREY_800)
    val amountText = Color(GREY_800)
    val amountSymbol = Color(NAVY)
    val DigitText = Color(NAVY)
    val labelColor = Color(GREY_600)
    val LabelText = Color(GREY_600)
    val valueColor = Color(NAVY)
    val hint = Color(GREY_500)
    val hintText = Color(GREY_500)
    val subtleText = Color(GREY_500)
    val sectionTitle = Color(GREY_500)
    val unselected = Color(GREY_500)
    val UnselectedChipText = Color(GREY_800)
    val tableBorder = Color(NAVY)
    val i = Color(GREY_800)
    val j = Color(GREY_600)
    val d = Color(GOLD)
    val p = Color(NAVY)

    // Text and icons on dark or coloured fills
    val white = Color(WHITE)
    val textOnDark = Color(WHITE)
    val OnButton = Color(WHITE)

    // Lines (divider is drawn at 10% alpha)
    val border = Color(GREY_300)
    val cardBorder = Color(GREY_300)
    val divider = Color(GREY_800)

    // Selection and control states: selected is a navy fill with white content, selected but
    // disabled a pale indigo fill with indigo content, disabled a grey outline and grey content.
    val highlight = Color(GOLD)
    val selectedBackground = Color(GOLD_TINT)
    val selectedChip = Color(NAVY)
    val SelectedContainer = Color(NAVY)
    val SelectedContent = Color(WHITE)
    val SelectedText = Color(WHITE)
    val SelectedDisabledContainer = Color(INDIGO_LIGHT)
    val SelectedDisabledContent = Color(INDIGO)
    val SelectedDisabledText = Color(INDIGO)
    val Disabled = Color(GREY_500)
    val DisabledText = Color(GREY_500)
    val disabledButton = Color(GREY_500)
    val SkeletonBase = Color(GREY_200)
    val Shimmer = Color(GREY_300)
    val progress = Color(NAVY)

    // Outcome and status
    val success = Color(GREEN)
    val error = Color(RED)
    val Warning = Color(AMBER)
    val warningColor = Color(AMBER)
    val errorText = Color(RED)
    val SuccessText = Color(GREEN)
    val danger = Color(RED)
    val green = Color(GREEN)
    val red = Color(RED)
    val Win = Color(GREEN)
    val winColor = Color(GREEN)
    val Loss = Color(RED)
    val openText = Color(GREEN)
    val closedText = Color(RED)
    val OpenSession = Color(BLUE)
    val OpenSessionContainer = Color(BLUE_TINT)
    val CloseSession = Color(ORANGE)
    val CloseSessionContainer = Color(ORANGE_TINT)

    // Money and contact accents
    val balance = Color(NAVY)
    val BalanceText = Color(NAVY)
    val rateText = Color(GOLD)
    val accentGold = Color(GOLD)
    val accentBlue = Color(BLUE)
    val depositAccent = Color(GREEN)
    val withdrawalAccent = Color(VIOLET)
    val bankAccent = Color(BLUE)
    val call = Color(GREEN)
    val email = Color(BLUE)

    // PascalCase twins of the names above
    @get:JvmName("getPrimaryPascal") val Primary: Color get() = primary
    @get:JvmName("getAccentPascal") val Accent = accent
    @get:JvmName("getGradientStartPascal") val GradientStart = gradientStart
    @get:JvmName("getGradientEndPascal") val GradientEnd = gradientEnd
    @get:JvmName("getBackgroundPascal") val Background = background
    @get:JvmName("getSurfacePascal") val Surface = surface
    @get:JvmName("getCardBackgroundPascal") val CardBackground = cardBackground
    @get:JvmName("getTextPrimaryPascal") val TextPrimary = textPrimary
    @get:JvmName("getTextSecondaryPascal") val TextSecondary = textSecondary
    @get:JvmName("getTextMutedPascal") val TextMuted = textMuted
    @get:JvmName("getMutedPascal") val Muted = muted
    @get:JvmName("getTextColorPascal") val TextColor = textColor
    @get:JvmName("getSecondaryTextPascal") val SecondaryText = secondaryText
    @get:JvmName("getBorderPascal") val Border = border
    @get:JvmName("getHighlightPascal") val Highlight = highlight
    @get:JvmName("getSuccessPascal") val Success = success
    @get:JvmName("getErrorPascal") val Error = error
    @get:JvmName("getErrorTextPascal") val ErrorText = errorText
}

/** Icon and text colour of hints and help notes. */
val HintColor: Color get() = AppColors.hint

/** Text of an empty list ("No markets available"). */
val EmptyTextColor: Color get() = AppColors.textSecondary

/** Text of a load error shown in place of a screen's content. */
val ErrorTextColor: Color get() = AppColors.error

/** Loading spinners. */
val ProgressColor: Color get() = AppColors.progress
