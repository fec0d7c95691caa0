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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.Accepted
import app.bid.compose.NetworkError
import app.bid.compose.Rejected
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
    LaunchedEffect(Unit) { viewModel.setGame(gameId, gameName) }
    val uiState = viewModel.uiState
    val openInput = remember { mutableStateOf("") }
    val closeInput = remember { mutableStateOf("") }
    val pointsInput = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }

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
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = openInput.value,
                        onValueChange = { openInput.value = it.filter { c -> c.isDigit() }.take(3) },
                        label = { Text("Open Panna") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                    OutlinedTextField(
                        value = closeInput.value,
                        onValueChange = { closeInput.value = it.filter { c -> c.isDigit() }.take(3) },
                        label = { Text("Close Panna") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = pointsInput.value,
                        onValueChange = { pointsInput.value = it.filter { c -> c.isDigit() } },
                        label = { Text("Points") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                    Button(onClick = {
                        val err = viewModel.addBid(openInput.value, closeInput.value, pointsInput.value.toDoubleOrNull() ?: 0.0)
                        error.value = err
                        if (err == null) {
                            openInput.value = ""
                            closeInput.value = ""
                        }
                    }) { Text("Add") }
                }
                error.value?.let { Text(it, color = AppColors.error) }
            }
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

@Composable
private fun ResultDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
