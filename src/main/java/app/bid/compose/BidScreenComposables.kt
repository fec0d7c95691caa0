/*
 * Holds one placed bid as an immutable record, with the amount kept as text and exposed as a Java
 * field.
 */
package app.bid.compose

/**
 * A single placed bid.
 */
data class BidScreenComposables(val id: Long, val number: String, @JvmField val amount: String, val type: String, val session: String) {
    override fun toString(): String =
        "Bid(id=$id, number=$number, amount=$amount, type=$type, session=$session)"
}
