package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import stubs.IST
import stubs.User
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime

/**
 * Fixes the backend's clock (08:00 IST: the Sunrise market, id 1, takes open and close bets), signs in with [balance]
 * and opens the game type [game] from Sunrise's game-type grid.
 */
fun ComposeTestRule.openBetScreen(stub: StubBackendRule, game: String, balance: Double = 1000.0, at: LocalTime = LocalTime.of(8, 0)): User {
    stub.backend.state.clock = Clock.fixed(LocalDate.now(IST).atTime(at).atZone(IST).toInstant(), IST)
    val user = signIn(stub, balance = balance)
    onAllNodesWithText("Sunrise")[0].performClick()
    waitFor(game)
    onAllNodesWithText(game)[0].performClick()
    return user
}

/** Replaces the text of the [index]th text field on the screen (in the order the screen lists them), once it shows. */
fun ComposeTestRule.typeInto(index: Int, text: String) {
    waitUntil(10_000) {
        mainClock.advanceTimeBy(100)
        onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index
    }
    onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
}

/** Taps the first node showing [text], once it shows. */
fun ComposeTestRule.tap(text: String) {
    waitFor(text)
    onAllNodesWithText(text)[0].performClick()
}

/** Submits the listed sangam bets while the backend's answer is lost on the way back, then submits them again. */
fun ComposeTestRule.submitAgainAfterALostAnswer(stub: StubBackendRule) {
    synchronized(stub.backend.state) { stub.backend.state.lostAnswers += "bet/place-sangam" }
    tap("SUBMIT")
    waitFor("Network Error", substring = true)
    synchronized(stub.backend.state) { stub.backend.state.lostAnswers.clear() }
    tap("OK")
    tap("SUBMIT")
}

/** The bets the backend holds for [user], as "SESSION TYPE NUMBER AMOUNT". */
fun StubBackendRule.betsOf(user: User): List<String> =
    backend.state.bets.filter { it.userId == user.id }.map { "${it.session} ${it.type.id} ${it.number} ${it.amount.toInt()}" }
