package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import theme.AppColors

/**
 * Runs a decompiled restart lambda (a Java Function2 of the Composer and the changed flags) in
 * place, as the composable it stands for.
 */
@Composable
fun JavaContent(content: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

@Composable
fun BetFailureDialogTitle() {
    Text("Bet Failed", color = AppColors.Error, fontWeight = FontWeight.Bold)
}

@Composable
fun BetFailureDialogContent(reason: String) {
    Text(reason, style = MaterialTheme.typography.bodyLarge)
}

@Composable
fun BetSuccessDialogTitle() {
    Text("Bet Placed", color = AppColors.Success, fontWeight = FontWeight.Bold)
}

/** The dialogs' OK button; it only dismisses. */
@Composable
fun DismissValiatedButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("OK", color = AppColors.Primary, fontWeight = FontWeight.Bold) }
}

@Composable
fun IconButtonContent(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.TextDark)
    }
}

@Composable
fun AmountPlaceholder() {
    Text("Points", color = AppColors.TextMuted)
}

/** The row inside StickyTotalBar: total and session (or the reason betting is blocked), then the button. */
@Composable
fun StickyTotalBarContent(
    open_close: String,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
    totalPoints: Double,
    buttonLabel: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Total: ₹${totalPoints.toInt()}", color = AppColors.TextDark, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            if (open_close.isNotEmpty()) Text(open_close, color = AppColors.TextMuted, fontSize = 12.sp)
        }
        Button(
            onClick = onSubmit,
            enabled = !isSubmitting,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
        ) { Text(buttonLabel, fontWeight = FontWeight.Bold) }
    }
}

/** The single digit screen's top bar: market name, session, back and refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetScreenHeader(marketName: String, onBack: () -> Unit, onRefresh: () -> Unit, session: String) {
    TopAppBar(
        title = {
            Column {
                JavaContent(TopBarTitleContent("$marketName ( Single Digit )"))
                Text(session, color = AppColors.TextMuted, fontSize = 12.sp)
            }
        },
        navigationIcon = { IconButtonContent(onBack) },
        actions = {
            IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = AppColors.TextDark) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.TopBar),
    )
}

/**
 * The single digit screen's bottom bar: the total, the message of the current check (or the
 * session), and the bet button, which checks first and then starts the bet.
 */
@Composable
fun BetPanelWrapper(
    bettingEnabled: Boolean,
    uiState: BidUiState,
    onValidate: () -> Unit,
    message: String?,
    onBetClick: () -> Unit,
) {
    StickyTotalBar(uiState.totalAmount, !bettingEnabled, "Place Bet", { onValidate(); onBetClick() }, message ?: uiState.session)
}

/** The placeholder of the bulk points field. */
object BulkPointsSingletons {
    val placeholder: @Composable () -> Unit = { AmountPlaceholder() }
}

private val okLabel: @Composable RowScope.() -> Unit = {
    Text("OK", color = Color.White, fontWeight = FontWeight.Bold)
}

/** The composable singletons BetSuccessButtonContent reads. */
object BetScreenComponents {
    @JvmField
    val ComposableSingletonInstance: BetScreenComponents = this

    /** The success dialog button's label. */
    @JvmField
    val buttonContent: ComposableLambda = okLabel as ComposableLambda

    /** The back arrow of the bet screens' top bar (MatkaTopBar). */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.TextDark)
    }
}

/**
 * Title block of the bid entry top bar (BidEntryScaffold): market name over the game type. The
 * Java bar hands it to rememberComposableLambda, so it is a Function2 of the Composer.
 */
class BidEntryTitle(private val title: String, private val subtitle: String) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Column {
            JavaContent(TopBarTitleContent(title))
            if (subtitle.isNotEmpty()) Text(subtitle, color = AppColors.TextMuted, fontSize = 12.sp)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** One selected digit of the single bulk grid. */
@Composable
fun BulkDigitCell(item: String) {
    Box(
        modifier = Modifier.aspectRatio(1f).background(AppColors.Primary, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(item, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
