package app.navigation

/** Builds the rupee amount texts of the bet screens: the prefix, then the whole amount. */
object AmountFormatter {
    /** e.g. format(150, "Total: ₹") gives "Total: ₹150". */
    @JvmStatic
    fun format(amount: Int, prefix: String): String = prefix + amount

    /** e.g. withPrefix(10, "Minimum bet amount is ₹") gives "Minimum bet amount is ₹10". */
    @JvmStatic
    fun withPrefix(amount: Int, prefix: String): String = prefix + amount
}
