/*
 * Submit result holding the accepted bet's message and wallet balance.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BetSubmitResult

data class Accepted(
    val message: String,
    val walletBalance: Double
) : BetSubmitResult()
