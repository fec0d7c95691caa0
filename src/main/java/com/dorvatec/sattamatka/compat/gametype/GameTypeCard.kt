// Java-callable shim for app.ui.gametype.GameTypeCard(GameTypeDto, Color, () -> Unit), JVM name GameTypeCard-iJQMabo:
// the colour comes in boxed (a Color held as Object).
@file:JvmName("GameTypeCardKt")
package com.dorvatec.sattamatka.compat.gametype

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto

@Composable
fun GameTypeCard(gameType: GameTypeDto, color: Any?, onClick: () -> Unit) =
    app.ui.gametype.GameTypeCard(gameType, color as Color, onClick)
