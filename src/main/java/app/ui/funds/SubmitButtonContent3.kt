package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content of the UTR dialog's submit button for the Java dialog body: the submit label, or a
 * spinner while [isLoading].
 */
class SubmitButtonContent3(private val isLoading: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = { with(SubmitButtonContent(isLoading)) { invoke() } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed)
}
