@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

// The classes of this package written out as composable lambdas compose through the Composer they
// are handed. These calls take that composer with the $changed and $default words, in the order of
// the composable of the same name, and run that composable in the given composer. Bit i of
// $default set means parameter i takes its default.

/** Runs [content] in [composer], as a child of the group the caller is in. */
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Material3 Text: text, modifier, color, decoration, alignment, lines, wrapping and style; sizes, spacing and overflow take their defaults. */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun given(i: Int) = default and (1 shl i) == 0
    composeIn(composer) {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = if (given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/** Material3 indeterminate CircularProgressIndicator; the track colour and stroke cap take their defaults. */
fun CircularProgressIndicator(
    modifier: Modifier?, color: Color, strokeWidth: Dp, trackColor: Long, strokeCap: Int,
    composer: Composer, changed: Int, default: Int,
) {
    fun given(i: Int) = default and (1 shl i) == 0
    composeIn(composer) {
        androidx.compose.material3.CircularProgressIndicator(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            color = if (given(1)) color else ProgressIndicatorDefaults.circularColor,
            strokeWidth = if (given(2)) strokeWidth else ProgressIndicatorDefaults.CircularStrokeWidth,
        )
    }
}

/** The measure policy of a Row with this arrangement and alignment, remembered in [composer]. */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy {
    var policy: MeasurePolicy? = null
    composeIn(composer) { policy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
    return policy!!
}

/** The OPEN/CLOSE session button of the bet screens. */
fun SessionButton(
    text: String, selected: Boolean, enabled: Boolean, onClick: Function0<*>, modifier: Modifier,
    composer: Composer, changed: Int,
) {
    composeIn(composer) {
        com.dorvatec.sattamatka.ui.screens.bid.SessionButton(text, selected, enabled, { onClick() }, modifier)
    }
}
