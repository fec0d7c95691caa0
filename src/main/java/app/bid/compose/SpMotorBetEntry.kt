/*
 * Holds one bet's points, panna and session. hashCode combines panna, points and session using
 * factor 31.
 */
package app.bid.compose

data class SpMotorBetEntry(val points: Double, val panna: String, val session: String) {

    override fun hashCode(): Int =
        (panna.hashCode() * 31 + points.hashCode()) * 31 + session.hashCode()

    override fun toString(): String =
        "SpMotorBetEntry(panna=$panna, points=$points, session=$session)"
}
