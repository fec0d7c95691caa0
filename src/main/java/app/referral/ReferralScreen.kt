package app.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import theme.AppColors
import theme.GOLD
import theme.GREEN

/**
 * Route "refer_earn": the user's referral code (copy, share), stats, the program details and the
 * users who signed up with the code. The body is ReferralScreenContent2.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun referralScreen(onBack: () -> Unit, viewModel: ReferralViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val content = remember(viewModel, state, context) { ReferralScreenContent2(viewModel, state, context) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Refer & Earn", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
                navigationIcon = { IconButton(onClick = onBack, content = ReferralComposables.backIcon) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
            )
        },
        containerColor = AppColors.background
    ) { padding -> content(padding) }
}

/** The code card: the code, the text that sharing sends, and the Share and Copy Code buttons. */
@Composable
fun referralCodeCard(code: String, shareText: String, onCopy: () -> Any?, onShare: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.primary) {
        Column(Modifier.padding(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Your Referral Code", color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(code, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold, letterSpacing = 3.sp)
                IconButton(onClick = { onCopy() }, content = ReferralComposables.copyIcon)
            }
            if (shareText.isNotBlank() && shareText != code) {
                Text(shareText, color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(
                    onClick = onShare,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = Color.White),
                    content = ReferralComposables.shareButton
                )
                OutlinedButton(
                    onClick = { onCopy() },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                    content = ReferralComposables.copyCodeButton
                )
            }
        }
    }
}

/** The stats under the code card. */
@Composable
fun statsRow(stats: ReferralStatsResponse) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        statCard(Modifier.weight(1f), "Total Referrals", stats.totalReferrals.toString(), GREEN)
        statCard(Modifier.weight(1f), "Your Code", stats.referralCode, GOLD)
    }
}

/** One stat: its value in [color] (ARGB, alpha included) over its label. */
@Composable
fun statCard(modifier: Modifier, label: String, value: String, color: Long) {
    Surface(modifier = modifier, shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground) {
        Column(Modifier.padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, color = Color(color), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** What the program offers: its title, description and the reward per referral. */
@Composable
fun programDetailsCard(details: ReferralProgramDetailsResponse) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground) {
        Column(Modifier.padding(16.dp)) {
            Text(details.title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(6.dp))
            Text(details.description, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            if (details.rewardAmount > 0) {
                Spacer(Modifier.height(8.dp))
                Text("Reward per referral: ₹${"%.0f".format(details.rewardAmount)}", color = AppColors.success, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
            }
        }
    }
}

/** One referred user: name, masked mobile and join date, with the reward and its status. */
@Composable
fun referralItemCard(user: ReferredUserDto) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(user.name, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                Text("${user.maskedMobile}  ·  Joined ${user.joinedAt.take(10)}", color = AppColors.textSecondary, fontSize = 12.sp)
            }
            Spacer(Modifier.width(8.dp))
            Column(horizontalAlignment = Alignment.End) {
                Text("₹${"%.0f".format(user.rewardAmount)}", color = if (user.rewardCredited) AppColors.success else AppColors.textSecondary, fontWeight = FontWeight.Bold)
                Text(if (user.rewardCredited) "Credited" else user.status.lowercase().replaceFirstChar { it.uppercase() }, color = AppColors.textSecondary, fontSize = 11.sp)
            }
        }
    }
}

/** Shown in place of the list when nobody has used the code yet. */
@Composable
fun emptyReferralsCard() {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground) {
        Column { ReferralComposables.emptyReferrals(this) }
    }
}

/** Shown when nothing could be loaded; the button loads everything again. */
@Composable
fun errorContent(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(message, color = AppColors.errorText, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary), content = ReferralComposables.retryButton)
    }
}

