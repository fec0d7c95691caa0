/*
 * A BidResult case that carries a reason string; data-class equality compares that reason.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

internal data class Rejected(
    val reason: String,
) : BidResult()
