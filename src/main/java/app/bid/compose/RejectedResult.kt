/*
 * Rejected variant of BidResult3, holding the reason text.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3

data class Rejected(val reason: String) : BidResult3()
