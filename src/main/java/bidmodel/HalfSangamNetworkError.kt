package bidmodel

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult

/** A half sangam batch that never reached the server (no connection, timeout ...). */
data class HalfSangamNetworkError(val message: String) : DpMotorSubmitResult()
