@file:JvmName("SpMotorSummary")

package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorUiState

/** The points of all SP motor bets listed, as the bottom bar shows them. */
fun totalPoints(state: SpMotorUiState): Double = state.bets.sumOf { it.points }
