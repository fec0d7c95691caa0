package routing

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of the root graph's redirects; kind picks the set. Kind 6, used when the
 * session ends, clears the whole back stack so the splash route becomes the only entry.
 */
class NavOptionBuilders(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            6 -> {
                // The root graph has no route of its own, so its id is 0: popping up to it,
                // inclusive, removes every entry.
                options.popUpTo(0) { inclusive = true }
                options.launchSingleTop = true
            }
        }
    }
}
