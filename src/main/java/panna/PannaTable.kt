package panna

/**
 * The pannas of the game: three digits in rising order, where 0 ranks above 9 (e.g. "127",
 * "190", "550"). A single panna has three different digits, a double panna exactly two equal ones.
 */
object PannaTable {
    /** All 220 pannas, in rising order. */
    @JvmField
    val allPannas: List<String> = buildList {
        for (a in 1..10) for (b in a..10) for (c in b..10) add("${a % 10}${b % 10}${c % 10}")
    }

    @JvmField
    val singlePannas: List<String> = allPannas.filter { it.toSet().size == 3 }

    @JvmField
    val doublePannas: List<String> = allPannas.filter { it.toSet().size == 2 }

    /** Single pannas holding the digit (the SP motor's lookup). */
    @JvmField
    val pannasByDigit: Map<Int, List<String>> =
        (0..9).associateWith { d -> singlePannas.filter { ('0' + d) in it } }

    /** Double pannas whose doubled digit is the key: nine for each digit (the DP motor's lookup). */
    @JvmField
    val doublePannasByDigit: Map<Int, List<String>> =
        (0..9).associateWith { d -> doublePannas.filter { p -> p.count { it == '0' + d } == 2 } }

    fun isPanna(value: String): Boolean = value in allPannas
}
