package app.ui.notice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Fixed slot content of the notices top bar, white on its dark bar (read from Java as static fields). */
object NoticeSingletons {
    @JvmField val titleLambda: @Composable () -> Unit = {
        Text("Notices", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
}
