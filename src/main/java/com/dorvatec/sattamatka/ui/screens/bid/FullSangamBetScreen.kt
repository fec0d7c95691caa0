package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.Accepted
import app.bid.compose.FullSangamResetCoroutine
import app.bid.compose.NetworkError
import app.bid.compose.Rejected
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Full sangam bets: an open panna and a close panna with points, listed and sent as one batch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullSangamBetScreen(
    gameId: Long,
    gameName: String,
    onBack: () -> Unit,
    viewModel: FullSangamViewModel = hiltViewModel()
) {
    // A new market starts an empty form (FullSangamResetCoroutine keeps only a running submit).
    LaunchedEffect(gameId, block = FullSangamResetCoroutine(viewModel, gameId, gameName, null) as suspend CoroutineScope.() -> Unit)
    val uiState = viewModel.uiState
    val openInput = remember { mutableStateOf("") }
    val closeInput = remember { mutableStateOf("") }
    val pointsInput = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val openFocus = remember { FocusRequester() }
    val closeFocus = remember { FocusRequester() }

    when (val result = uiState.submitResult) {
        is Accepted -> ResultDialog("Bids placed", result.message + "\nWallet balance: \u20b9${result.walletBalance.toLong()}") { viewModel.reset() }
        is Rejected -> ResultDialog("Bid failed", result.reason) { viewModel.reset() }
        is NetworkError -> ResultDialog("Bid failed", "Network Error: " + result.message) { viewModel.reset() }
        else -> Unit
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            TopAppBar(
                title = { Text("$gameName ( Full Sangam )", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
            )
        },
        bottomBar = {
            Surface(shadowElevation = 8.dp) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Bids: ${uiState.bids.size}", modifier = Modifier.weight(1f))
                    Text("Points: \u20b9${uiState.bids.sumOf { it.amount }.toLong()}", modifier = Modifier.weight(1f))
                    Button(onClick = { viewModel.submit() }, enabled = uiState.bids.isNotEmpty() && !uiState.isSubmitting) {
                        Text(if (uiState.isSubmitting) "Sending..." else "Submit")
                    }
                }
            }
        },
        containerColor = AppColors.background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            FullSangamInputSection(
                openDigits = openInput.value,
                closeDigits = closeInput.value,
                points = pointsInput.value,
                onFirstChange = { openInput.value = it.filter { c -> c.isDigit() }.take(3) },
                onSecondChange = { closeInput.value = it.filter { c -> c.isDigit() }.take(3) },
                onPointsChange = { pointsInput.value = it.filter { c -> c.isDigit() } },
                onSubmit = {
                    val err = viewModel.addBid(openInput.value, closeInput.value, pointsInput.value.toDoubleOrNull() ?: 0.0)
                    error.value = err
                    if (err == null) {
                        openInput.value = ""
                        closeInput.value = ""
                        openFocus.requestFocus()
                    }
                },
                isEnabled = !uiState.isSubmitting,
                errorMessage = error.value,
                firstFocus = openFocus,
                secondFocus = closeFocus,
            )
            HorizontalDivider()
            if (uiState.bids.isEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                    Text("No bids added yet", color = AppColors.textSecondary)
                }
            } else {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(uiState.bids) { bid ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("${bid.openValue} - ${bid.closeValue}", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                            Text("\u20b9${bid.amount.toLong()}", modifier = Modifier.weight(1f))
                            IconButton(onClick = { viewModel.removeBid(bid) }) { Icon(Icons.Default.Delete, contentDescription = "Delete") }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The form of the full sangam screen: open panna and close panna side by side, then the points
 * with the Add button, and the error of the last Add under them. The Java restart lambda
 * FullSangamInputSectionComposable replays it with the same arguments.
 */
@Composable
fun FullSangamInputSection(
    openDigits: String,
    closeDigits: String,
    points: String,
    onFirstChange: (String) -> Unit,
    onSecondChange: (String) -> Unit,
    onPointsChange: (String) -> Unit,
    onSubmit: () -> Unit,
    isEnabled: Boolean,
    errorMessage: String?,
    firstFocus: FocusRequester,
    secondFocus: FocusRequester,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = openDigits,
                onValueChange = onFirstChange,
                label = { Text("Open Panna") },
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f).focusRequester(firstFocus)
            )
            OutlinedTextField(
                value = closeDigits,
                onValueChange = onSecondChange,
                label = { Text("Close Panna") },
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f).focusRequester(secondFocus)
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = points,
                onValueChange = onPointsChange,
                label = { Text("Points") },
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f)
            )
            Button(onClick = onSubmit, enabled = isEnabled) { Text("Add") }
        }
        errorMessage?.let { Text(it, color = AppColors.error) }
    }
}

@Composable
private fun ResultDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
