/*
 * Single-argument function that ignores its input and always returns null, shared via INSTANCE.
 */
package app.ui.bids

import kotlin.jvm.internal.Lambda

class NullLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullLambda = NullLambda()
    }
}
