package panna

/**
 * The pannas of each kind, for the panna bet screen's grid. A panna is three digits in rising
 * order with 0 counting as ten (so 0 only comes last: 120, 100, 000); its digit is the sum of
 * the three mod 10. A single panna has three different digits, a double panna two equal ones and
 * a triple panna three.
 */
object PannaLookup {
    private val all: List<List<Int>> = (1..10).flatMap { a ->
        (a..10).flatMap { b -> (b..10).map { c -> listOf(a, b, c) } }
    }

    private fun value(digits: List<Int>): Int = digits.fold(0) { acc, d -> acc * 10 + d % 10 }

    private fun byDigit(equalDigits: Int): Map<Int, List<Int>> = all
        .filter { 4 - it.toSet().size == equalDigits }
        .groupBy({ it.sum() % 10 }, ::value)

    /** Single pannas by their digit, e.g. single[1] holds 128, 137, 146 ... */
    val single: Map<Int, List<Int>> = byDigit(1)

    /** Double pannas by their digit, e.g. double[1] holds 100, 119, 155 ... */
    val double: Map<Int, List<Int>> = byDigit(2)

    /** The ten triple pannas, 111 to 999 and 000. */
    val triple: List<Int> = all.filter { it.toSet().size == 1 }.map(::value)
}
