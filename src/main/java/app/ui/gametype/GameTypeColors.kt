package app.ui.gametype

import androidx.compose.ui.graphics.Color
import theme.GOLD
import theme.GREEN
import theme.NAVY
import theme.VIOLET

/** Colours the game type cards take in turn, by position in the list; each carries white text. */
val GameTypeColors: List<Color> = listOf(Color(NAVY), Color(GOLD), Color(GREEN), Color(VIOLET))
