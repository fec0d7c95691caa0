package app.bid.compose

import androidx.compose.runtime.Composer

/** Title of the DP motor top bar for the Java bar, which hands it to rememberComposableLambda. */
class DpMotorHeaderTitle(private val subtitle: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { DpMotorHeaderContent(subtitle) }
}
