/*
 * Function object that ignores its argument and always returns null.
 */
package app.referral

object NullKeyFunction : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return null
    }
}
