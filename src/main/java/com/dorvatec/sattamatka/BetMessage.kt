package com.dorvatec.sattamatka

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The main activity's content inside the app theme: a scaffold around the root navigation
 * (ComposableScreenLambda kind 0), and a message dialog that shows why the session ended (token
 * expired, account blocked, ...) whenever the session store reports it; OK closes it.
 */
class BetMessage(private val activity: MainActivity) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current.applicationContext
        // Outcomes of the startup work (MainStartupEffect): null until the session has been read.
        val shouldShowSplash = remember { mutableStateOf<Boolean?>(null) }
        val readyAfterStartup = remember { mutableStateOf(false) }
        // The text of the open message dialog; empty while none is shown.
        val message = remember { mutableStateOf("") }
        LaunchedEffect(Unit) {
            activity.sessionStore.events.collect { event -> message.value = event.message }
        }
        Scaffold { innerPadding ->
            ComposableScreenLambda(0, activity, context, shouldShowSplash, readyAfterStartup).invoke(innerPadding)
        }
        if (message.value.isNotEmpty()) {
            AlertDialog(
                onDismissRequest = InformationHandler(0, message),
                confirmButton = { ScreenContentLambda(0, message).invoke(currentComposer, 0) },
                text = { ScreenContentLambda(1, message).invoke(currentComposer, 0) },
            )
        }
    }
}
