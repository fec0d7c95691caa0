package app.ui.bids

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.funds.FundsIcon

/** The icon slot of an option card as a composable lambda: the funds icon badge for [iconRes]. */
class FundsIconContent(private val iconRes: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { FundsIcon(iconRes) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
