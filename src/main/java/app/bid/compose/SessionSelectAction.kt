package app.bid.compose

/**
 * Click on a session button: kind 0 chooses "OPEN", any other kind "CLOSE". A session that is not
 * enabled ignores the click.
 */
class SessionSelectAction(
    private val kind: Int,
    private val enabled: Boolean,
    private val onSessionChange: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) (onSessionChange as (String) -> Any?)(if (kind == 0) "OPEN" else "CLOSE")
    }
}
