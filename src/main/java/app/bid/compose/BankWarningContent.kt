package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.SangamBid

/** A full sangam bid of the bet list: open panna, close panna and points. */
typealias BankWarningContent = SangamBid

/**
 * A full sangam bid as the add action builds it. [digit] is the "open-close" pair, which the bid
 * derives from the two pannas as its id.
 */
@Suppress("UNUSED_PARAMETER")
fun BankWarningContent(amount: Int, digit: String, openPanna: String, closePanna: String): BankWarningContent =
    SangamBid(openPanna, closePanna, amount.toDouble())

/** The "open-close" pair a full sangam bid is known by. */
val SangamBid.digit: String get() = id
