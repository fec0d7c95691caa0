/*
 * Variant of BidResult3 for a network failure, holding its message.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3

data class NetworkError(val message: String) : BidResult3()
