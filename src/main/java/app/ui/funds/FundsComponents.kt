/*
 * Stateless Compose building blocks for the funds screens, all drawn in AppColors. They cover
 * balance cards, an amount field, tappable option and action cards, a header, a text link, a
 * loading-aware primary button and a badge icon button. Each takes its values and callbacks from
 * the caller and keeps no state of its own, so a change shows only when the caller recomposes with
 * new arguments. The three-argument balance card wraps the two-argument one and adds a line under
 * it. The title-passing ActionCard differs from the slot-based one in being able to disable itself
 * and tint an optional vector icon.
 */
package app.ui.funds

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Building blocks shared by the funds screens and the menus that lead to them. Members are static
 * for the Java content lambdas that replay them.
 */
object FundsComponents {

    /** Balance card: the wallet balance, and the part locked by pending withdrawals when known. */
    @JvmStatic
    @Composable
    fun WalletBalanceCard(balance: Double, pending: Double?) {
        // The card sits on the primary colour, so its text uses the on-dark colour.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.primary)
        ) {
            // Amounts print through formatAmount: 12345.5 shows as "₹12,345.50".
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Wallet Balance", color = AppColors.textOnDark.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
                Text("₹${balance.formatAmount()}", color = AppColors.textOnDark, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                // The locked line needs a known, strictly positive amount. Null, 0.0 or a negative
                // value hides it.
                if (pending != null && pending > 0.0) {
                    Text("₹${pending.formatAmount()} locked in pending withdrawals", color = AppColors.accent,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /**
     * Balance card that also tells what can be withdrawn now: [available], when known, is the
     * balance less what pending withdrawals lock.
     */
    @JvmStatic
    @Composable
    fun WalletBalanceCard(balance: Double, pending: Double?, available: Double?) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            WalletBalanceCard(balance, pending)
            // Unlike pending, only null hides this line: 0.0 still shows "₹0.00 available to
            // withdraw".
            if (available != null) {
                Text("₹${available.formatAmount()} available to withdraw", color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** Amount field with a rupee prefix and the number keyboard. */
    @JvmStatic
    @Composable
    fun AmountInput(amount: String, onAmountChange: (String) -> Unit, label: String) {
        // The caller owns the text and gets every edit unfiltered through onAmountChange. The
        // Number keyboard only picks the keyboard layout, so parsing and validation fall to the
        // caller. The "₹ " prefix is decoration and never part of the amount string.
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            prefix = { Text("₹ ") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = fieldColors()
        )
    }

    /** A tappable row card: icon slot, title and subtitle, and a chevron. */
    @JvmStatic
    @Composable
    fun OptionCard(title: String, subtitle: String, icon: @Composable () -> Unit, onClick: () -> Unit) {
        // clickable comes after fillMaxWidth, so the whole card width is the tap target.
        Card(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
            border = BorderStroke(1.dp, AppColors.cardBorder)
        ) {
            Row(
                modifier = Modifier.padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The icon slot is drawn as given. Its size and tint come from the caller.
                icon()
                // weight(1f) gives the text column the leftover width, which pushes the chevron to
                // the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
                // The chevron has no content description because it is decorative.
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textSecondary)
            }
        }
    }

    /** Compact action card: icon slot above the title and subtitle. */
    @JvmStatic
    @Composable
    fun ActionCard(title: String, subtitle: String, icon: @Composable () -> Unit, onClick: () -> Unit) {
        // This is the vertical variant: no chevron, and the icon sits above the text.
        Card(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
            border = BorderStroke(1.dp, AppColors.cardBorder)
        ) {
            Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                icon()
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * Action card with an optional icon drawn in [iconTint] on [containerColor]; a tap hands the
     * title to [onClick]. A disabled card is dimmed and ignores taps.
     */
    @JvmStatic
    @JvmName("ActionCard")
    @Composable
    fun ActionCard(
        title: String,
        onClick: (String) -> Unit,
        subtitle: String? = null,
        icon: ImageVector? = null,
        iconTint: Color = AppColors.accent,
        containerColor: Color = AppColors.cardBackground,
        titleMaxLines: Int = 1,
        enabled: Boolean = true,
    ) {
        // A disabled card neither reacts to taps nor calls onClick. The handler receives the
        // card's title, so one callback can serve several cards told apart by title. When
        // disabled, only the container is dimmed to half alpha; the text keeps its colours.
        Card(
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick(title) },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (enabled) containerColor else containerColor.copy(alpha = 0.5f))
        ) {
            Row(
                modifier = Modifier.padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The icon tile is drawn only when an icon is given. Its 40dp rounded square is
                // the tint at 15% alpha behind the full-strength icon.
                if (icon != null) {
                    Box(
                        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(iconTint.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(22.dp))
                    }
                }
                Column(modifier = Modifier.weight(1f)) {
                    // Titles longer than titleMaxLines (default 1) end in an ellipsis.
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, maxLines = titleMaxLines,
                        overflow = TextOverflow.Ellipsis)
                    // Without a subtitle, the column holds the title alone.
                    if (subtitle != null) {
                        Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    /**
     * Section heading in the secondary colour, with 8dp of space above and below.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(label: String) {
        Text(label, modifier = Modifier.padding(vertical = 8.dp), color = AppColors.textSecondary,
            style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
    }

    /**
     * A text-only button in the accent colour, for secondary actions such as links.
     */
    @JvmStatic
    @Composable
    fun TextLink(text: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(text, color = AppColors.accent, fontWeight = FontWeight.SemiBold)
        }
    }

    /** Full-width button; while [isLoading] it shows a spinner and takes no taps. */
    @JvmStatic
    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean, isLoading: Boolean) {
        // The button is enabled only when enabled is true and isLoading is false. For example,
        // enabled true with isLoading true disables it, so onClick cannot run again while work is
        // in flight. The fixed 52dp height keeps the size steady when the text gives way to the
        // spinner.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = enabled && !isLoading,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = AppColors.OnButton)
        ) {
            // The spinner takes the text's place in the button. It is drawn in the button content
            // colour so it shows on the primary container.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.OnButton, strokeWidth = 2.dp)
            } else {
                Text(text, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** Icon button with a count badge; no badge for a null or zero count. */
    @JvmStatic
    @JvmName("BadgeIconButton")
    @Composable
    fun BadgeIconButton(
        icon: ImageVector,
        badgeCount: Int?,
        iconTint: Color = AppColors.textPrimary,
        backgroundColor: Color = Color.Transparent,
        onClick: () -> Unit,
    ) {
        // The Box lets the badge overlay the button's top-end corner.
        Box {
            // Clipping to a circle before the background keeps the background colour round.
            IconButton(onClick = onClick, modifier = Modifier.clip(CircleShape).background(backgroundColor)) {
                Icon(icon, contentDescription = null, tint = iconTint)
            }
            // Negative counts are hidden too, because only a count above zero draws a badge.
            if (badgeCount != null && badgeCount > 0) {
                Box(
                    modifier = Modifier.align(Alignment.TopEnd).offset(x = (-4).dp, y = 4.dp).size(18.dp)
                        .clip(CircleShape).background(AppColors.error),
                    contentAlignment = Alignment.Center
                ) {
                    // Counts above 99 collapse so the text fits the 18dp circle: 7 reads "7", 150
                    // reads "99+".
                    Text(if (badgeCount > 99) "99+" else badgeCount.toString(), color = Color.White, fontSize = 9.sp)
                }
            }
        }
    }
}
