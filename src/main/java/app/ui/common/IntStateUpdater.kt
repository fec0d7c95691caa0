package app.ui.common

import android.content.Context
import android.widget.Toast

/**
 * One-argument callback bound to a target; kind 7 shows the given text as a short toast in the
 * target context (the drawer's note on an entry it cannot open directly).
 */
class IntStateUpdater(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        Toast.makeText(target as Context, value.toString(), Toast.LENGTH_SHORT).show()
    }
}
