package app.starline.bet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** The fixed parts of the starline bet screen: the back icon and the spacer ending the panna chart. */
object StarlineBetScreenComposables {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }

    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}

/** Title of the bet screen's top bar: the slot time. */
class StarlineTitleContent(private val title: String) : Function2<Composer, Int, Unit> {
    // A composable lambda forwarded to, as the Java top bar invokes this through Function2
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

/** A triple panna in the menu with the ank it belongs to, for example "Ank 1  -  777". */
@Composable
fun StarlineNumberLabel(number: Int, type: String) {
    Text("Ank $number  -  $type", fontSize = 16.sp, fontWeight = FontWeight.Medium, color = AppColors.textPrimary)
}

/** Label of a quick amount button, the amount in rupees. */
@Composable
fun StarlineBetContent(label: Int) {
    Text("₹$label", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}
