/*
 * Renders the card body shown once a starline bet has gone through. It shows a check icon, a
 * title, the staked amount, the potential win (amount times rate) and two buttons that hand
 * control back to the caller's callbacks. The class is a plain Function3 over ColumnScope,
 * Composer and the changed flags, so Java code can call it inside the column that hosts it. invoke
 * passes the caller's scope straight to the content lambda, which reads only the four constructor
 * values.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Inside of the starline success card: the amount staked and what it wins at the slot's rate.
 * onConfirm starts another bet on the same slot, onDismiss closes the dialog.
 */
class StarlineBetSuccessContent(
    private val amount: Double,
    private val rate: Double,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    // A class declared as a composable function type gets no JVM bridge for Function3.invoke, and
    // the Java callers invoke it through that interface: the body is a composable lambda, and this
    // plain Function3 forwards to it.
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) available, so the
     * icon and title are centred while the rows below stretch to full width.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Icon(
            Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp).size(56.dp).align(Alignment.CenterHorizontally),
            tint = AppColors.success,
        )
        Text(
            "Bet Placed!",
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
            color = AppColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Amount", color = AppColors.labelColor)
            // Two decimals with grouping in the default locale; in a locale that groups with
            // commas, an amount of 1234.5 shows as ₹1,234.50.
            Text("₹" + String.format("%,.2f", amount), color = AppColors.valueColor, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Potential Win", color = AppColors.winColor)
            // Rounded to whole rupees, half up as java.util.Formatter does for %f; for example 15
            // × 9.5 = 142.5 shows as ₹143, and 250 × 9.5 shows as ₹2,375.
            Text("₹" + String.format("%,.0f", amount * rate), color = AppColors.winColor, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Both buttons take weight 1f, so they split the row width equally after the 12dp gap;
            // Done only calls onDismiss and Bet Again only calls onConfirm.
            OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("Done") }
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { Text("Bet Again", color = AppColors.OnButton) }
        }
    }
}
