/*
 * Builds the add-funds screen: DepositScreen reads one state object from FundsViewModel, keeps
 * only the chosen method type and the pending-confirmation UTR locally, and passes values and
 * callbacks down to the section composables below. Those sections hold no deposit state of their
 * own beyond interaction sources and remembered app lookups. A method's paymentMode, together with
 * autoUpiVerify for MANUAL_UPI, decides where it is listed and what happens on pay. Pay either
 * opens a UPI link in another app, submits a manual deposit with a UTR, or creates a gateway order
 * that is opened in PayUWebViewActivity. Activity results go back into the view model, and
 * LaunchedEffect blocks keyed on state fields turn its outcomes into snackbars, dialogs and
 * resets. The mode checks are repeated in DepositScreen, PaymentMethodSection and SubmitButton, so
 * a change to how a mode is routed has to be made in all three.
 */
package app.ui.funds

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NearMe
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import theme.AppColors
import app.util.UpiAppChecker
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

// ─── Color Tokens ─────────────────────────────────────────────────────────────
private val SuccessColor = Color(0xFF10B981)
/**
 * Fixed status and accent colors used next to the AppColors theme rather than taken from it;
 * SurfaceColor is only the background of DetailRow.
 */
private val WarningColor = Color(0xFFF59E0B)
private val ErrorColor = Color(0xFFEF4444)
private val PrimaryColor = Color(0xFF3B82F6)
private val SurfaceColor = Color(0xFFFAFAFA)

/**
 * Screen entry point. It refreshes the wallet and deposit methods each time it enters composition,
 * and it leaves through onBack either from the top bar or after the success dialog is dismissed.
 * The default view model comes from Hilt, so the screen and any caller that passes none share the
 * instance scoped to the current navigation entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositScreen(
    onBack: () -> Unit,
    viewModel: FundsViewModel = hiltViewModel()
) {
    // Any change to uiState recomposes this function, so every value derived below, such as
    // selectedMethod and isManualMethod, is recomputed from the latest state on each pass.
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    val clipboard = LocalClipboardManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Holds the type string of the chosen method rather than the method object, so a reload of
    // depositMethods keeps the selection whenever a method with the same type comes back. It
    // starts as null, which leaves the pay button disabled while methods exist. It is kept with
    // remember only, so it is lost when the activity is recreated.
    var selectedType by remember { mutableStateOf<String?>(null) }
    // If several methods share a type, the first one wins here, while every card with that type
    // draws as selected. If a reload drops that type, this becomes null even though selectedType
    // keeps its value.
    val selectedMethod = uiState.depositMethods.firstOrNull { it.type == selectedType }
    // Text typed into UtrInputDialog; it is separate from uiState.depositUtr, which belongs to
    // ManualDepositSection.
    var pendingUtr by remember { mutableStateOf("") }

    // Keep the view model in sync with the selected method
    LaunchedEffect(selectedMethod) {
        // Runs on first composition and again whenever the resolved method changes. When the
        // selection resolves to null nothing is sent, so the view model keeps the last
        // autoUpiVerify value it received.
        selectedMethod?.let { viewModel.updateAutoUpiVerify(it.autoUpiVerify) }
    }

    // ── Activity result handling ──────────────────────────────────────────
    val upiIntentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onUpiIntentResult(result)
    }
    // Both launchers are registered on every composition, whether or not they are used, because
    // remembered calls must happen in the same order on every pass. Each one only forwards the raw
    // ActivityResult to the view model, which decides what the result means.
    val payULauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onPayUResult(result)
    }

    // Launch PayU payment when order data is ready
    val payuOrderData: PayUCreateOrderResponse? = uiState.payuOrderData
    // Keyed on the order object, so the gateway page is opened once per distinct order value and
    // not on every recomposition. A later, different non-null order starts the effect again.
    LaunchedEffect(payuOrderData) {
        uiState.payuOrderData?.let { orderData ->
            payULauncher.launch(PayUWebViewActivity.createIntent(context, orderData))
            // launch only hands the intent to the system and returns at once; the payment outcome
            // arrives later through payULauncher and onPayUResult, so clearing the order here does
            // not end the payment.
            viewModel.clearPayU()
        }
    }

    // Refresh data on screen entry
    LaunchedEffect(Unit) {
        // The Unit key makes this run once each time the screen enters composition, not on
        // recomposition; the wallet request is issued before the methods request.
        viewModel.fetchWallet()
        viewModel.fetchDepositMethods()
    }

    // A true flag shows this snackbar and, below, the SuccessDialog at the same time. showSnackbar
    // suspends until the message is dismissed or times out. If the flag turns false first, the
    // effect restarts and the pending snackbar is cancelled.
    LaunchedEffect(uiState.isDepositSuccess) {
        if (uiState.isDepositSuccess) {
            snackbarHostState.showSnackbar("Deposit submitted successfully! Your wallet will be updated shortly.")
        }
    }

    // Only the three listed strings have effects; null or any other value does nothing. Because
    // the key is the value itself, the same status reported twice in a row without a different
    // value in between does not run this again.
    LaunchedEffect(uiState.depositConfirmStatus) {
        when (uiState.depositConfirmStatus) {
            "success" -> {
                snackbarHostState.showSnackbar("Deposit confirmed successfully!")
                // These calls run only after showSnackbar returns, so the UTR dialog stays on
                // screen until the message is dismissed or times out. If the status changes
                // meanwhile, the effect is cancelled and this cleanup is skipped.
                viewModel.dismissPending()
                pendingUtr = ""
                viewModel.resetDepositSuccess()
            }
            "pending" -> {
                snackbarHostState.showSnackbar("Deposit confirmed as pending. Admin will verify shortly.")
                viewModel.dismissPending()
                pendingUtr = ""
                viewModel.resetDepositSuccess()
            }
            "error" -> {
                // No cleanup here: the dialog and the typed pendingUtr stay in place so the user
                // can correct the reference and confirm again.
                snackbarHostState.showSnackbar("Failed to confirm deposit. Please contact support if issue persists.")
            }
        }
    }

    // clearError runs only after the snackbar ends. A new message arriving while one is shown
    // restarts the effect, which cancels the old snackbar, skips its clearError and shows the new
    // text instead.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    // The entered UTR lives in this screen, not the view model. It is cleared on Cancel and when a
    // confirm closes the dialog.
    if (uiState.showUtrInputForPending) {
        // Shown while the view model flags a pending deposit. Confirm sends the local pendingUtr
        // as it is at the moment of the click, and the view model's isLoading both disables the
        // button and shows its spinner.
        UtrInputDialog(
            value = pendingUtr,
            onValueChange = { pendingUtr = it },
            amount = uiState.pendingDepositAmount,
            isLoading = uiState.isLoading,
            onConfirm = { viewModel.confirmPending(pendingUtr) },
            onDismiss = {
                viewModel.dismissPending()
                pendingUtr = ""
            }
        )
    }

    if (uiState.isDepositSuccess) {
        // The amount prefers the value recorded for the finished deposit, then the typed text,
        // then zero. For example, with lastDepositAmount null and depositAmount "500" the dialog
        // shows ₹500; with "abc" it shows ₹0.
        val amount = uiState.lastDepositAmount ?: uiState.depositAmount.toDoubleOrNull() ?: 0.0
        // The label likewise falls back from the recorded method to the currently selected one,
        // and finally to the literal "UPI".
        val method = uiState.lastDepositMethod ?: uiState.selectedDepositMethod ?: "UPI"
        // Dismissing resets the success flag before navigating back. Because SuccessDialog also
        // passes onDismiss as its dismiss request, a tap outside the dialog leaves the screen too.
        SuccessDialog(
            amount = amount,
            onDismiss = {
                viewModel.resetDepositSuccess()
                onBack()
            },
            method = method
        )
    }

    // The content Column scrolls as a whole; the quick-amount LazyRow inside it scrolls
    // horizontally, which a vertical scroll container allows.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Add Funds",
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.textPrimary
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = AppColors.textPrimary
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.background
                )
            )
        },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) { data ->
                Snackbar(
                    snackbarData = data,
                    containerColor = AppColors.surface,
                    contentColor = AppColors.textPrimary,
                    actionColor = AppColors.primary
                )
            }
        },
        containerColor = AppColors.background
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Wallet Balance Card
            WalletBalanceCard(balance = uiState.walletBalance)

            // Payment Methods Section
            PaymentMethodSection(
                methods = uiState.depositMethods,
                selectedType = selectedType,
                onSelect = { selectedType = it },
                upiId = uiState.adminUpiId,
                upiName = uiState.adminUpiName,
                copied = uiState.copiedField != null,
                clipboard = clipboard,
                useDepositMethods = uiState.depositMethods.isNotEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            // Amount Input Section
            AmountInputSection(
                amount = uiState.depositAmount,
                onAmountChange = { viewModel.updateDepositAmount(it) },
                minDeposit = uiState.minDeposit,
                maxDeposit = uiState.maxDeposit,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            // Mirrors SubmitButton's isManual and the Manual UPI and Bank Transfer groups in
            // PaymentMethodSection. A null selectedMethod gives false, so SubmitButton is shown.
            // That covers the path with no configured methods and the case where methods exist but
            // none is chosen yet, in which the button is disabled. A MANUAL_UPI method with
            // autoUpiVerify true also gives false and is paid through the UPI link flow.
            val isManualMethod = selectedMethod?.paymentMode == "MANUAL_BANK" ||
                    (selectedMethod?.paymentMode == "MANUAL_UPI" && selectedMethod.autoUpiVerify == false)
            if (isManualMethod) {
                // selectedMethod is never null on this branch, because isManualMethod is only true
                // when it has a matching paymentMode. The UTR and sender UPI ID are kept in the
                // view model, not here.
                ManualDepositSection(
                    utr = uiState.depositUtr,
                    onUtrChange = { viewModel.updateDepositUtr(it) },
                    senderUpiId = uiState.senderUpiId,
                    onSenderUpiIdChange = { viewModel.updateSenderUpiId(it) },
                    amount = uiState.depositAmount,
                    minDeposit = uiState.minDeposit,
                    maxDeposit = uiState.maxDeposit,
                    isLoading = uiState.isLoading,
                    onSubmit = { viewModel.submitManualDeposit(selectedMethod) },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            } else {
                // Bottom Button (Pay Now)
                SubmitButton(
                    uiState = uiState,
                    method = selectedMethod,
                    requiresMethod = uiState.depositMethods.isNotEmpty(),
                    onUpiPay = { upiId, payeeName, packageName ->
                        coroutineScope.launch {
                            // The coroutine comes from rememberCoroutineScope, so it is cancelled
                            // if the screen leaves composition. A null result stops here without
                            // launching anything. The intent is built from the URI the view model
                            // returns, not from the upiId passed in.
                            val upiUri = viewModel.createUpiDeposit(upiId, payeeName) ?: return@launch
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(upiUri))
                            // The intent is pinned to the method's app only when that app is
                            // installed; otherwise the system chooses among any apps that handle
                            // the link.
                            if (UpiAppChecker.isInstalled(context, packageName)) {
                                intent.setPackage(packageName)
                            }
                            try {
                                upiIntentLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles UPI links; the screen stays as it is.
                            }
                        }
                    },
                    onManualSubmit = { viewModel.submitManualDeposit(selectedMethod) },
                    onGatewayPay = { viewModel.createPayUOrder() },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}

// ─── Amount Input Section ─────────────────────────────────────────────────────
@Composable
internal fun AmountInputSection(
    amount: String,
    onAmountChange: (String) -> Unit,
    minDeposit: Double,
    maxDeposit: Double,
    modifier: Modifier
) {
    // Amount entry with a free-text field, a min and max hint and one-tap preset chips. It keeps
    // no state: every change, typed or from a chip, goes through onAmountChange, and the value
    // shown is whatever the caller passes back in.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "Enter Amount",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.textPrimary
        )
        // The border turns to the primary color as soon as any text is present, including invalid
        // text, so it signals a non-empty field and not a valid amount.
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = AppColors.surface,
            border = BorderStroke(
                1.dp,
                if (amount.isNotEmpty()) AppColors.primary else AppColors.textSecondary.copy(alpha = 0.3f)
            ),
            modifier = Modifier.fillMaxWidth()
        ) {
            TextField(
                value = amount,
                onValueChange = onAmountChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Enter amount") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        // toInt truncates, so a minimum of 99.9 shows as ₹99. Values beyond the Int range are
        // clamped, so a very large maximum shows as ₹2147483647.
        Text(
            "Min: ₹${minDeposit.toInt()} • Max: ₹${maxDeposit.toInt()}",
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.textSecondary
        )
        LazyRow(
            contentPadding = PaddingValues(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each chip sends its amount as plain digits, for example "500". The chip is
            // highlighted only when the text matches exactly, so "500.0" or "0500" leaves no chip
            // selected.
            items(listOf(100, 500, 1000, 2000, 5000)) { quickAmount ->
                QuickAmountChip(
                    amount = quickAmount,
                    isSelected = amount == quickAmount.toString(),
                    onClick = { onAmountChange(quickAmount.toString()) }
                )
            }
        }
    }
}

// ─── UTR Input Dialog ─────────────────────────────────────────────────────────
@Composable
internal fun UtrInputDialog(
    value: String,
    onValueChange: (String) -> Unit,
    amount: Double?,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Collects a UTR for a pending deposit. Back presses and taps outside do nothing because the
    // dismiss request is empty, so only Confirm or Cancel can close the dialog, and either one
    // closes it only through caller state.
    AlertDialog(
        // Only the buttons close this dialog
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isLoading && value.isNotBlank()) {
                // Confirm is disabled while loading and while the value is blank, which includes
                // input that is only spaces. While loading, a spinner replaces the label.
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("Confirm")
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Confirm Pending Deposit") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A null amount hides this line. A present amount is truncated, so 499.99 shows as
                // ₹499.
                if (amount != null) {
                    Text(
                        "Amount: ₹${amount.toInt()}",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.textPrimary
                    )
                }
                // The mode is fixed to MANUAL_UPI, so the help text under the field always uses
                // the UPI wording.
                UtrInputField(
                    value = value,
                    onValueChange = onValueChange,
                    paymentMode = "MANUAL_UPI",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = AppColors.surface
    )
}

// ─── Payment Method Section ───────────────────────────────────────────────────
@Composable
internal fun PaymentMethodSection(
    methods: List<DepositMethod>,
    selectedType: String?,
    onSelect: (String) -> Unit,
    upiId: String,
    upiName: String,
    copied: Boolean,
    clipboard: ClipboardManager,
    useDepositMethods: Boolean,
    modifier: Modifier
) {
    // Splits the methods into up to four groups by paymentMode and autoUpiVerify, in a fixed
    // order, and hides any group that is empty. When the caller reports no methods, it shows the
    // single default UPI card instead.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            "Select Payment Method",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.textPrimary
        )
        if (useDepositMethods) {
            // Auto-verified MANUAL_UPI methods are grouped with UPI_INTENT here, matching
            // isUpiFlow in SubmitButton, which pays both through the UPI link.
            val quickPayMethods = methods.filter {
                it.paymentMode == "UPI_INTENT" || (it.paymentMode == "MANUAL_UPI" && it.autoUpiVerify)
            }
            val gatewayMethods = methods.filter { it.paymentMode == "GATEWAY" }
            // The four filters are disjoint, so each method appears in at most one group. A mode
            // outside the four is never listed and so cannot be selected from this screen.
            val manualUpiMethods = methods.filter { it.paymentMode == "MANUAL_UPI" && !it.autoUpiVerify }
            val bankMethods = methods.filter { it.paymentMode == "MANUAL_BANK" }

            if (quickPayMethods.isNotEmpty()) {
                PaymentMethodGroup(
                    title = "Quick Pay",
                    subtitle = "Opens UPI app directly • Instant credit",
                    icon = Icons.Default.Speed,
                    color = SuccessColor,
                    methods = quickPayMethods,
                    selectedType = selectedType,
                    onSelect = onSelect,
                    clipboard = clipboard
                )
            }
            if (gatewayMethods.isNotEmpty()) {
                PaymentMethodGroup(
                    title = "Payment Gateway",
                    subtitle = "Automated payment • Instant confirmation",
                    icon = Icons.Default.CreditCard,
                    color = PrimaryColor,
                    methods = gatewayMethods,
                    selectedType = selectedType,
                    onSelect = onSelect,
                    clipboard = clipboard,
                    isGateway = true
                )
            }
            if (manualUpiMethods.isNotEmpty()) {
                PaymentMethodGroup(
                    title = "Manual UPI",
                    subtitle = "Copy UPI ID • Enter UTR after payment",
                    icon = Icons.Default.Payment,
                    color = WarningColor,
                    methods = manualUpiMethods,
                    selectedType = selectedType,
                    onSelect = onSelect,
                    clipboard = clipboard,
                    isManualUpi = true
                )
            }
            if (bankMethods.isNotEmpty()) {
                PaymentMethodGroup(
                    title = "Bank Transfer",
                    subtitle = "NEFT/IMPS/RTGS • Enter UTR after transfer",
                    icon = Icons.Default.AccountBalance,
                    color = AppColors.textSecondary,
                    methods = bankMethods,
                    selectedType = selectedType,
                    onSelect = onSelect,
                    clipboard = clipboard,
                    isBank = true
                )
            }
        } else {
            // The copied flag is supplied by the caller; the copy button inside this card only
            // writes to the clipboard.
            LegacyUpiCard(
                upiId = upiId,
                upiName = upiName,
                copied = copied,
                clipboard = clipboard
            )
        }
    }
}

// ─── Payment Method Group ─────────────────────────────────────────────────────
@Composable
@JvmName("PaymentMethodGroup")
internal fun PaymentMethodGroup(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Color,
    methods: List<DepositMethod>,
    selectedType: String?,
    onSelect: (String) -> Unit,
    clipboard: ClipboardManager,
    isGateway: Boolean = false,
    isManualUpi: Boolean = false,
    isBank: Boolean = false
) {
    // Draws a header, then one card per method. The isGateway, isManualUpi and isBank flags come
    // from the caller for the whole group rather than from each method's own mode. Selection is
    // matched by type, so two methods sharing a type both appear selected.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = color
            )
            Column {
                Text(
                    title,
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary
                )
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.textSecondary,
                    fontSize = 11.sp
                )
            }
        }
        methods.forEach { method ->
            PaymentMethodCard(
                method = method,
                isSelected = selectedType == method.type,
                onSelect = { onSelect(method.type) },
                clipboard = clipboard,
                isGateway = isGateway,
                isManualUpi = isManualUpi,
                isBank = isBank
            )
        }
    }
}

// ─── Payment Method Card ──────────────────────────────────────────────────────
@Composable
internal fun PaymentMethodCard(
    method: DepositMethod,
    isSelected: Boolean,
    onSelect: () -> Unit,
    clipboard: ClipboardManager,
    isGateway: Boolean,
    isManualUpi: Boolean,
    isBank: Boolean
) {
    // A selectable card for one method. Selected cards expand to show either a gateway hint, a
    // UPI-app hint or copyable manual transfer details, chosen from the group flags and the
    // method's own mode.
    val context = LocalContext.current
    // Both app lookups are remembered per packageName, so they run once per package rather than on
    // every recomposition. An app installed or removed while the card is shown is not reflected
    // until the package changes or the card leaves composition.
    val isInstalled = remember(method.packageName) {
        UpiAppChecker.isInstalled(context, method.packageName)
    }
    val appIcon: Drawable? = remember(method.packageName) {
        UpiAppChecker.iconFor(context, method.packageName)
    }
    // Unlike the other flags, this one comes from the method's own mode. An auto-verified
    // MANUAL_UPI method in Quick Pay therefore gets no flag: it shows the Payment icon, no badge,
    // no install row and no info panel.
    val isUpiIntent = method.paymentMode == "UPI_INTENT"
    val interactionSource = remember { MutableInteractionSource() }

    // The whole card is the click target and reports the method's type through onSelect.
    // animateContentSize smooths the height change when the detail panels appear or disappear on
    // selection.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable(interactionSource = interactionSource, indication = ripple(), onClick = onSelect),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppColors.primary.copy(alpha = 0.06f) else AppColors.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 2.dp else 0.dp),
        border = BorderStroke(
            if (isSelected) 2.dp else 1.dp,
            if (isSelected) AppColors.primary else AppColors.textSecondary.copy(alpha = 0.15f)
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Header: icon + name + badge + selection indicator
            Row(verticalAlignment = Alignment.CenterVertically) {
                // App icon, or a mode icon when the app has none
                if (appIcon != null) {
                    // The drawable is rasterized at 48×48 pixels and fitted into 32dp. The
                    // conversion is not remembered, so it runs on every recomposition of the card.
                    val bitmap = appIcon.toBitmap(48, 48).asImageBitmap()
                    Image(
                        bitmap = bitmap,
                        contentDescription = "${method.displayName} icon",
                        modifier = Modifier.size(32.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // Used only when no app icon was found. UPI_INTENT is checked first; Payment
                    // is the fallback for manual UPI and auto-verified UPI.
                    Icon(
                        imageVector = when {
                            isUpiIntent -> Icons.Default.Speed
                            isGateway -> Icons.Default.CreditCard
                            isBank -> Icons.Default.AccountBalance
                            else -> Icons.Default.Payment
                        },
                        contentDescription = null,
                        tint = if (isSelected) AppColors.primary else AppColors.textSecondary,
                        modifier = Modifier.size(28.dp)
                    )
                }

                // Name + badge column
                Column(
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            method.displayName.orEmpty(),
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                            color = AppColors.textPrimary
                        )
                        // Instant Credit badge
                        if (isUpiIntent) {
                            StatusBadge(
                                "Instant Credit",
                                backgroundColor = SuccessColor.copy(alpha = 0.1f),
                                contentColor = SuccessColor
                            )
                        }
                    }
                    // Installation status for UPI_INTENT
                    if (isUpiIntent && !method.packageName.isNullOrBlank()) {
                        // Shown only for UPI_INTENT methods with a non-blank package name. It
                        // reflects the remembered isInstalled value.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = if (isInstalled) Icons.Default.Check else Icons.Default.Close,
                                contentDescription = null,
                                tint = if (isInstalled) SuccessColor else ErrorColor,
                                modifier = Modifier.size(12.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = if (isInstalled) "Installed" else "Not installed",
                                style = MaterialTheme.typography.bodySmall,
                                color = if (isInstalled) SuccessColor else ErrorColor,
                                fontSize = 9.sp
                            )
                        }
                    }
                }

                // Selection indicator
                if (isSelected) {
                    // The filled check circle and the empty ring are both 20dp, so switching
                    // selection does not shift the row's layout.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(AppColors.primary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = "Selected",
                            tint = Color.White,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(2.dp, Color.Gray.copy(alpha = 0.3f), CircleShape)
                    )
                }
            }

            // Gateway info
            if (isSelected && isGateway) {
                // Shown only on the selected card of the gateway group.
                Spacer(modifier = Modifier.height(16.dp))
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = PrimaryColor.copy(alpha = 0.08f),
                    border = BorderStroke(1.dp, PrimaryColor.copy(alpha = 0.2f)),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = null,
                            tint = SuccessColor,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            "Click 'Pay Now' to open secure payment page",
                            style = MaterialTheme.typography.bodySmall,
                            color = AppColors.textSecondary
                        )
                    }
                }
            }

            // UPI app info
            if (isSelected && isUpiIntent) {
                Spacer(modifier = Modifier.height(16.dp))
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = PrimaryColor.copy(alpha = 0.08f),
                    border = BorderStroke(1.dp, PrimaryColor.copy(alpha = 0.2f)),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = null,
                            tint = SuccessColor,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            "Click 'Pay with ${method.displayName}' to pay instantly",
                            style = MaterialTheme.typography.bodySmall,
                            color = AppColors.textSecondary
                        )
                    }
                }
            }

            // Manual details (UPI/Bank)
            if (isSelected && (isManualUpi || isBank)) {
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Bank cards show the account number and manual UPI cards show the UPI ID. A
                    // missing value becomes an empty string, which below renders as "Not
                    // available" with no copy button.
                    val primaryLabel = if (isBank) "Account Number" else "UPI ID"
                    val primaryValue = if (isBank) (method.accountNumber ?: "") else (method.upiId ?: "")
                    val accountHolderValue = method.accountHolder ?: ""

                    // The copy action puts the raw value on the clipboard, never the "Not
                    // available" placeholder, since copying is only offered when the value is
                    // non-empty.
                    DetailRow(
                        label = primaryLabel,
                        value = primaryValue.ifEmpty { "Not available" },
                        showCopy = primaryValue.isNotEmpty(),
                        onCopy = { clipboard.setText(AnnotatedString(primaryValue)) }
                    )
                    // Account holder, IFSC code and bank name rows are omitted entirely when
                    // empty, rather than shown with a placeholder.
                    if (accountHolderValue.isNotEmpty()) {
                        DetailRow("Account Holder", accountHolderValue)
                    }
                    if (isBank) {
                        val ifscValue = method.ifscCode ?: ""
                        val bankValue = method.bankName ?: ""
                        if (ifscValue.isNotEmpty()) DetailRow("IFSC Code", ifscValue)
                        if (bankValue.isNotEmpty()) DetailRow("Bank", bankValue)
                    }
                }
            }
        }
    }
}

// ─── Quick Amount Chip ────────────────────────────────────────────────────────
@Composable
fun QuickAmountChip(
    amount: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A preset amount pill. When selected, its colors invert to a primary fill with
    // background-colored text.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        modifier = Modifier.clickable(interactionSource = interactionSource, indication = ripple(), onClick = onClick),
        shape = RoundedCornerShape(24.dp),
        color = if (isSelected) AppColors.primary else AppColors.surface,
        border = BorderStroke(1.5.dp, if (isSelected) AppColors.primary else AppColors.textSecondary.copy(alpha = 0.25f))
    ) {
        Text(
            text = "₹$amount",
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (isSelected) AppColors.background else AppColors.textPrimary,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp)
        )
    }
}

// ─── Submit Button ────────────────────────────────────────────────────────────
@Composable
internal fun SubmitButton(
    uiState: FundsUiState,
    method: DepositMethod?,
    requiresMethod: Boolean,
    onUpiPay: (String, String, String?) -> Unit,
    onManualSubmit: () -> Unit,
    onGatewayPay: () -> Unit,
    modifier: Modifier
) {
    // Validates the form and dispatches the single pay action according to the method's mode. A
    // blank or non-numeric amount parses as 0.0 and fails the range check unless the minimum is
    // zero or below.
    val amountValue = uiState.depositAmount.toDoubleOrNull() ?: 0.0
    // Both bounds are inclusive. With min 100 and max 50000, "100" and "50000" pass, while "99.99"
    // and "50001" fail.
    val isValidAmount = amountValue >= uiState.minDeposit && amountValue <= uiState.maxDeposit
    // False only when methods exist and none is selected. On the path with no methods, a null
    // method is accepted.
    val hasMethod = !(method == null && requiresMethod)
    // With no method, the screen behaves as UPI_INTENT and pays with the default UPI details from
    // uiState.
    val paymentMode = method?.paymentMode ?: "UPI_INTENT"
    val autoUpiVerify = method?.autoUpiVerify ?: false
    val requiresUtr = paymentMode == "MANUAL_BANK" || (paymentMode == "MANUAL_UPI" && !autoUpiVerify)
    // Same condition as requiresUtr: requiresUtr feeds validation and isManual feeds dispatch.
    // Both must stay in step with isManualMethod in DepositScreen.
    val isManual = (paymentMode == "MANUAL_UPI" && !autoUpiVerify) || paymentMode == "MANUAL_BANK"
    val isGateway = paymentMode == "GATEWAY"
    val isUpiFlow = paymentMode == "UPI_INTENT" || (paymentMode == "MANUAL_UPI" && autoUpiVerify)
    // For example, a MANUAL_BANK method with amount "500" inside bounds but a blank depositUtr is
    // invalid. The same amount with an auto-verified MANUAL_UPI method is valid without a UTR.
    val isFormValid = isValidAmount && hasMethod && !(requiresUtr && uiState.depositUtr.isBlank())

    // Method values fall back to the wallet's default UPI details
    val upiId = method?.upiId?.takeIf { it.isNotBlank() } ?: uiState.adminUpiId
    // upiId falls back when the method's value is null or blank, while displayName falls back only
    // when null. A method with an empty displayName therefore passes an empty payee name.
    val displayName = method?.displayName ?: uiState.adminUpiName
    val packageName = method?.packageName

    // Either loading flag disables the button. For the known modes, one of isManual, isUpiFlow or
    // isGateway is already true, so the upiId check only matters for any other mode.
    val isActionEnabled = isFormValid && !uiState.isLoading && !uiState.isPayULoading &&
            (isManual || isUpiFlow || upiId.isNotBlank() || isGateway)

    Button(
        onClick = {
            when {
                // Among the known modes these branches are mutually exclusive, so at most one
                // action runs per click.
                isUpiFlow -> onUpiPay(upiId, displayName, packageName)
                isManual -> onManualSubmit()
                isGateway -> onGatewayPay()
            }
        },
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = isActionEnabled,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            disabledContainerColor = AppColors.textSecondary.copy(alpha = 0.2f)
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp, disabledElevation = 0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loading state
            if (uiState.isLoading || uiState.isPayULoading) {
                // While either request is loading, the spinner and the "Processing..." text
                // replace the action label together.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp,
                    color = AppColors.background
                )
                Text("Processing...")
            } else {
                // Checked in order, so an auto-verified MANUAL_UPI method reaches the isUpiFlow
                // branch and reads "Auto-Verify Payment". A non-verified MANUAL_UPI method falls
                // through to "Submit UTR".
                val actionText = when {
                    paymentMode == "GATEWAY" -> "Pay Now"
                    paymentMode == "MANUAL_BANK" -> "Submit UTR"
                    paymentMode == "UPI_INTENT" -> "Pay with UPI"
                    isUpiFlow -> "Auto-Verify Payment"
                    else -> "Submit UTR"
                }
                Text(
                    text = actionText,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.background
                )
            }
        }
    }
}

// ─── Manual Deposit Section ───────────────────────────────────────────────────
@Composable
internal fun ManualDepositSection(
    utr: String,
    onUtrChange: (String) -> Unit,
    senderUpiId: String,
    onSenderUpiIdChange: (String) -> Unit,
    amount: String,
    minDeposit: Double,
    maxDeposit: Double,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    modifier: Modifier
) {
    // Form for modes that need a payment reference: an instruction banner, a UTR field, an
    // optional sender UPI ID and its own submit button. It keeps no state, since every value and
    // change goes through the caller.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = PrimaryColor.copy(alpha = 0.08f),
            border = BorderStroke(1.dp, PrimaryColor.copy(alpha = 0.2f)),
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    Icons.Default.Info,
                    contentDescription = null,
                    tint = PrimaryColor,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    "Complete the payment, then enter the reference number below",
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.textSecondary
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "Payment Reference (UTR)",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.textPrimary
            )
            OutlinedTextField(
                value = utr,
                onValueChange = onUtrChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("UTR / Reference ID") },
                placeholder = { Text("Enter UTR / Reference ID") },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.textPrimary,
                    unfocusedTextColor = AppColors.textPrimary,
                    focusedBorderColor = AppColors.primary,
                    unfocusedBorderColor = AppColors.textSecondary.copy(alpha = 0.3f)
                )
            )
        }

        // Sender UPI ID (optional)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "Your UPI ID (Optional)",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.textPrimary
            )
            OutlinedTextField(
                value = senderUpiId,
                onValueChange = onSenderUpiIdChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Enter your UPI ID") },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.textPrimary,
                    unfocusedTextColor = AppColors.textPrimary,
                    focusedBorderColor = AppColors.primary,
                    unfocusedBorderColor = AppColors.textSecondary.copy(alpha = 0.3f)
                )
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        val amountValue = amount.toDoubleOrNull() ?: 0.0
        // Applies the same inclusive amount bounds as SubmitButton, and also requires a non-blank
        // UTR; the sender UPI ID is not checked. For example, with min 100 and max 10000, amount
        // "250" and UTR "   " leave the button disabled.
        val isEnabled = amountValue >= minDeposit && amountValue <= maxDeposit && !utr.isBlank() && !isLoading
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = isEnabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                disabledContainerColor = AppColors.textSecondary.copy(alpha = 0.2f)
            )
        ) {
            // The spinner replaces the label, and the button is already disabled while loading, so
            // repeated taps cannot submit twice from here.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                    color = AppColors.background
                )
            } else {
                Text(
                    "Submit Deposit",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.background
                )
            }
        }
    }
}

// ─── UTR Input Field ──────────────────────────────────────────────────────────
@Composable
internal fun UtrInputField(
    value: String,
    onValueChange: (String) -> Unit,
    paymentMode: String,
    modifier: Modifier
) {
    // A labelled UTR field whose help text depends on paymentMode. It holds no state; the caller
    // owns the value.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "Transaction Reference",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.textPrimary
        )
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("UTR / Reference ID") },
            placeholder = { Text("Enter UTR / Reference ID") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.textPrimary,
                unfocusedTextColor = AppColors.textPrimary,
                focusedBorderColor = AppColors.primary,
                unfocusedBorderColor = AppColors.textSecondary.copy(alpha = 0.3f)
            )
        )
        // Only MANUAL_BANK gets the bank wording; every other mode string gets the UPI wording.
        Text(
            if (paymentMode == "MANUAL_BANK") "Enter the UTR number from your bank transfer"
            else "Enter the UPI Reference ID (UTR) from your payment app",
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.textSecondary
        )
    }
}

// ─── Info Banner ──────────────────────────────────────────────────────────────
@Composable
internal fun InfoBanner(
    variant: Boolean,
    modifier: Modifier
) {
    // variant true draws the success style with a check icon and credited text; false draws the
    // warning style with the pending text.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = if (variant) SuccessColor.copy(alpha = 0.08f) else WarningColor.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, (if (variant) SuccessColor else WarningColor).copy(alpha = 0.2f)),
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                if (variant) Icons.Default.Check else Icons.Default.NearMe,
                contentDescription = null,
                tint = if (variant) SuccessColor else WarningColor,
                modifier = Modifier.size(16.dp)
            )
            Column {
                Text(
                    if (variant) "Deposit successful" else "Deposit pending",
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary
                )
                Text(
                    if (variant) "Your wallet will be credited shortly"
                    else "Your deposit is being verified",
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.textSecondary
                )
            }
        }
    }
}

// ─── Status Badge ─────────────────────────────────────────────────────────────
@Composable
@JvmName("StatusBadge")
internal fun StatusBadge(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    icon: ImageVector? = null
) {
    // A small colored tag; the icon is drawn only when one is given, so callers that pass text
    // alone get a text-only badge.
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            if (icon != null) {
                Icon(
                    icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(10.dp)
                )
            }
            Text(
                text,
                color = contentColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

// ─── Success Dialog ───────────────────────────────────────────────────────────
@Composable
internal fun SuccessDialog(
    amount: Double,
    method: String,
    onDismiss: () -> Unit
) {
    // Done and a tap outside both call onDismiss. The amount is truncated, so 250.75 reads as
    // ₹250.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Done") }
        },
        icon = {
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = null,
                tint = SuccessColor,
                modifier = Modifier.size(48.dp)
            )
        },
        title = { Text("Deposit Submitted", fontWeight = FontWeight.Bold, color = AppColors.textPrimary) },
        text = {
            Text(
                "₹${amount.toInt()} via $method has been submitted. Your wallet will be updated shortly.",
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.textSecondary
            )
        },
        shape = RoundedCornerShape(24.dp),
        containerColor = AppColors.surface
    )
}

// ─── Helpers ──────────────────────────────────────────────────────────────────
@Composable
internal fun WalletBalanceCard(balance: Double) {
    // %.0f rounds half up rather than truncating like the other amounts on this screen, so 1234.5
    // shows as ₹1235. String.format also uses the device's default locale for the digits.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = AppColors.primary.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, AppColors.primary.copy(alpha = 0.2f))
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text("Available Balance", style = MaterialTheme.typography.bodySmall, color = AppColors.textSecondary)
            Text(
                "₹${String.format("%.0f", balance)}",
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary
            )
        }
    }
}

/**
 * The single-account fallback card shown when no deposit methods are configured. It displays the
 * default payee name and UPI ID with a copy button and a "Copied!" line driven by the copied flag.
 */
@Composable
internal fun LegacyUpiCard(
    upiId: String,
    upiName: String,
    copied: Boolean,
    clipboard: ClipboardManager
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.primary.copy(alpha = 0.06f)),
        border = BorderStroke(2.dp, AppColors.primary)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                upiName,
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.textSecondary
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Default.NearMe,
                    contentDescription = null,
                    tint = AppColors.primary,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    upiId,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = { clipboard.setText(AnnotatedString(upiId)) },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        Icons.Default.ContentCopy,
                        contentDescription = "Copy",
                        tint = AppColors.primary,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
            if (copied) {
                Text(
                    "Copied!",
                    style = MaterialTheme.typography.bodySmall,
                    color = SuccessColor
                )
            }
        }
    }
}

/**
 * A label and value row with an optional copy button. The button appears only when showCopy is
 * true and onCopy is non-null, so passing just one of them shows nothing.
 */
@Composable
internal fun DetailRow(
    label: String,
    value: String,
    showCopy: Boolean = false,
    onCopy: (() -> Unit)? = null
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = SurfaceColor
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The 0.4 and 0.6 weights split the width left after the copy button is measured, so
            // long values wrap inside their share instead of pushing the button off the row.
            Text(label, style = MaterialTheme.typography.bodySmall, color = AppColors.textSecondary, modifier = Modifier.weight(0.4f))
            Text(value, style = MaterialTheme.typography.bodySmall, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(0.6f))
            if (showCopy && onCopy != null) {
                IconButton(
                    onClick = onCopy,
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(
                        Icons.Default.ContentCopy,
                        contentDescription = "Copy",
                        tint = AppColors.primary,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}
