package app.bid.compose

import androidx.compose.runtime.Composer

/**
 * Navigation icon of a bet screen's top bar for the Java bars, which hand it to
 * rememberComposableLambda: kind 22 is the back arrow, calling [onClick].
 */
class ComposableActions(@Suppress("unused") private val kind: Int, private val onClick: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { IconButtonContent { onClick() } }
}
