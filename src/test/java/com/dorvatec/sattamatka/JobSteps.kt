package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import stubs.User

/** Waits in real time (the stub answers on its own threads) until a node shows [text], moving the test clock meanwhile. */
fun ComposeTestRule.waitFor(text: String, substring: Boolean = false) {
    waitUntil(30_000) {
        mainClock.advanceTimeBy(100)
        onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }
}

/** The path a registered user takes from the app's start: onboarding with its defaults, mobile, PIN; ends on the dashboard's market list under the welcome pop-up. */
fun ComposeTestRule.signIn(stub: StubBackendRule, mobile: String = "9876543210", pin: String = "123456", balance: Double = 0.0): User {
    val user = stub.backend.state.addUser(mobile, "Asha", pin, null)
    if (balance > 0) stub.backend.state.post(user, "DEPOSIT", balance, true, "Opening balance")
    waitFor("Choose Language")
    onNodeWithText("Continue").performClick()
    waitFor("Skip")
    onNodeWithText("Skip").performClick()
    waitFor("Mobile number")
    onNodeWithText("Mobile number").performTextInput(mobile)
    onNodeWithText("Continue").performClick()
    waitFor("6-digit PIN")
    onNodeWithText("6-digit PIN").performTextInput(pin)
    onNodeWithText("Login").performClick()
    waitFor("Sunrise")
    waitFor("Let's Play")
    return user
}

/** Lets the loads a screen has just started land (real time, the test clock moving meanwhile), as a user's pause would. */
fun ComposeTestRule.pause(millis: Long = 1_000) {
    val until = System.currentTimeMillis() + millis
    waitUntil(millis + 10_000) {
        mainClock.advanceTimeBy(100)
        System.currentTimeMillis() >= until
    }
}

/** Asserts that [read] gives [expected] once the app's writes on its own threads have landed (waiting up to 10 s). */
fun <T> ComposeTestRule.assertSoon(expected: T, read: () -> T) {
    runCatching { waitUntil(10_000) { read() == expected } }
    assertEquals(expected, read())
}

/** Opens the drawer and taps [item] once it is on screen; a drawer that didn't open (a tap under a closing pop-up) is opened again. */
fun ComposeTestRule.fromDrawer(item: String) {
    waitUntil(30_000) {
        mainClock.advanceTimeBy(100)
        runCatching { onAllNodesWithText(item)[0].performScrollTo().assertIsDisplayed() }.isSuccess ||
            runCatching { onNodeWithContentDescription("Menu").performClick() }.let { false }
    }
    onAllNodesWithText(item)[0].performClick()
}
