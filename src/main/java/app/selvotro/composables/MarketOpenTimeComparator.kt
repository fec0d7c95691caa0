package app.selvotro.composables

/** Orders time table rows by open time, earliest first ("HH:mm" sorts as text). */
class MarketOpenTimeComparator : Comparator<MarketItem> {
    override fun compare(a: MarketItem, b: MarketItem): Int = compareValues(a.openTime, b.openTime)
}
