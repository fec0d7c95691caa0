package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * The user's starline figures on the dashboard state; the starline endpoints send none yet, so
 * the state keeps it null.
 */
@Serializable
class StarlineUserStats
