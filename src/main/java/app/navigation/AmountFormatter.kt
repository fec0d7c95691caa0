package app.navigation

import kotlin.jvm.internal.Intrinsics

/**
 * Small helpers shared by the screens: amount labels that put a prefix (such as "₹" or
 * "Minimum bet amount is ₹") before a whole amount, and the parameter checks at the top of the
 * navigation destination bodies.
 */
object AmountFormatter {
    /** The prefix followed by the amount, e.g. format(500, "₹") is "₹500". */
    @JvmStatic
    fun format(amount: Int, prefix: String): String = prefix + amount

    @JvmStatic
    fun format(amount: Long, prefix: String): String = prefix + amount

    /** Same as [format]; used for validation messages. */
    @JvmStatic
    fun withPrefix(amount: Int, prefix: String): String = prefix + amount

    /** Same as [format]; used for the amounts on bid cards. */
    @JvmStatic
    fun formatAmount(amount: Int, prefix: String): String = prefix + amount

    /**
     * Checks that a destination body received its receiver and its back stack entry (throwing
     * NullPointerException naming the parameter otherwise) and returns the changed flags as an int.
     */
    @JvmStatic
    fun checkParameters(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return changed.toInt()
    }

    /** Same as [checkParameters]. */
    @JvmStatic
    fun checkedIntValue(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        checkParameters(changed, first, firstName, second, secondName)
}
