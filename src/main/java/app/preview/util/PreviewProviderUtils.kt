package app.preview.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * countValues walks the whole values sequence, so a provider with an infinite sequence never
 * returns; an empty sequence gives zero. countAllValues adds nothing beyond forwarding to
 * countValues.
 */
object PreviewProviderUtils {
    /**
     * Counts the number of preview parameter values provided by a [PreviewParameterProvider].
     *
     * This utility iterates through the [values][PreviewParameterProvider.values] sequence of the
     * provider and counts each element.
     *
     * @param provider The [PreviewParameterProvider] whose values are to be counted.
     * @return The total number of values provided by the [PreviewParameterProvider].
     */
    fun countValues(provider: PreviewParameterProvider<*>): Int = provider.values.count()

    /**
     * Counts the number of preview parameter values provided by a [PreviewParameterProvider].
     *
     * Delegates to [countValues].
     *
     * @param provider The [PreviewParameterProvider] whose values are to be counted.
     * @return The total number of values provided by the [PreviewParameterProvider].
     */
    fun countAllValues(provider: PreviewParameterProvider<*>): Int =
        countValues(
            provider,
        )
}
