package panna

/**
 * Orders pannas as [PannaTable.allPannas] lists them: digit by digit, with 0 ranking above 9
 * ("190" after "199"). Text that is not a panna sorts after every panna, in plain text order.
 */
class PannaComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val ia = PannaTable.allPannas.indexOf(a).let { if (it < 0) Int.MAX_VALUE else it }
        val ib = PannaTable.allPannas.indexOf(b).let { if (it < 0) Int.MAX_VALUE else it }
        return if (ia != ib) ia.compareTo(ib) else a.compareTo(b)
    }
}
