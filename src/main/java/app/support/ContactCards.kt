package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector

// The contact cards take their accent as an ARGB Long; these forms take a Compose Color and any
// click action (the Java handlers return a value).

@Composable
fun ContactOptionCard(icon: ImageVector, accentColor: Color, title: String, subtitle: String, detail: String, onClick: () -> Any?) =
    ContactOptionCard(icon, accentColor.argb(), title, subtitle, detail) { onClick() }

@Composable
fun ContactOptionCardWithPainter(painter: Painter, tint: Color, detail: String, onClick: () -> Any?) =
    ContactOptionCardWithPainter(painter, tint.argb(), detail) { onClick() }

private fun Color.argb(): Long = toArgb().toLong() and 0xFFFFFFFFL
