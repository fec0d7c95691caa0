package app.bid.compose

/**
 * Wraps [onValueChange] so that only all-digit input is passed on.
 * Kind 1 also rejects input longer than 2 characters, kind 4 passes the input unchanged,
 * every other kind cuts it to its first 6 characters.
 */
internal fun digitInputFilter(onValueChange: (String) -> Unit, kind: Int): (String) -> Unit = { input ->
    when (kind) {
        // Both conditions must hold. An empty string passes, since all() is true for empty input.
        1 -> if (input.length <= 2 && input.all { it.isDigit() }) onValueChange(input)
        4 -> if (input.all { it.isDigit() }) onValueChange(input)
        else -> if (input.all { it.isDigit() }) onValueChange(input.take(6))
    }
}
