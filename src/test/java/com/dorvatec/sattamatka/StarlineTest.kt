/*
 * Signs in with a balance of 1000, opens the first Main Starline slot, picks Single Panna and
 * types a panna, then places an amount. The backend clock is pinned in @Before, so slots do not
 * change state during a test. The second test moves the clock itself to close a slot while the
 * form is open. Results are read from the stub's starline bets and the user's balance.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.IST
import java.time.Clock
import java.time.ZoneOffset

/** Starline from the app's start: the day's slots, a panna bet on the first open slot, and the bet in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StarlineTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /** The backend's day stands at 09:00 IST, before the day's draws, so no draw closes while a test runs. */
    @Before
    fun morning() {
        val state = stub.backend.state
        // Only the instant is fixed, taken as 09:00 in IST on the backend's current date; the
        // clock's own zone is UTC.
        state.clock = Clock.fixed(state.now().toLocalDate().atTime(9, 0).atZone(IST).toInstant(), ZoneOffset.UTC)
    }

    private fun openFirstSlotWithPanna(panna: String) {
        // The first of the nodes with that text is used, since the name can show more than once.
        compose.onAllNodesWithText("Main Starline").onFirst().performClick()
        compose.waitFor("Play")
        compose.onAllNodesWithText("Play").onFirst().performClick()
        compose.waitFor("PLACE BET")
        compose.onNodeWithText("Single Panna").performClick()
        compose.waitFor("150x") // the single panna rate: the type is chosen before its number is typed
        // The type's chip and the number field both carry the text Single Panna, and
        // hasSetTextAction picks the field.
        compose.onNode(hasText("Single Panna") and hasSetTextAction()).performTextReplacement(panna)
    }

    private fun placeWithAmount(amount: String) {
        compose.onNode(hasText("Amount") and hasSetTextAction()).performTextReplacement(amount)
        // Scrolled into view first, since the form can push the button below the screen.
        compose.onNodeWithText("PLACE BET").performScrollTo().performClick()
    }

    @Test
    fun placesAPannaBetOnAnOpenSlotAndSeesItInTheHistory() {
        val user = compose.signIn(stub, balance = 1000.0)
        openFirstSlotWithPanna("127")
        placeWithAmount("100")
        compose.waitFor("Bet Placed!")
        val bet = stub.backend.state.starlineBets.single()
        assertEquals(listOf("SINGLE_PANNA", "127", 100.0, "PENDING"), listOf(bet.type.id, bet.number, bet.amount, bet.status))
        // 1000 less the 100 bet.
        assertEquals(900.0, user.balance, 0.001)

        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor("Play")
        compose.onNodeWithContentDescription("Starline History").performClick()
        compose.waitFor("Single Panna: 127")
    }

    @Test
    fun aBetUnderTheMinimumOrOnASlotClosedMeanwhileIsRefused() {
        val user = compose.signIn(stub, balance = 1000.0)
        val state = stub.backend.state
        // The earliest slot still open, which the test takes to be the one the first Play button
        // opens; its time drives the closing below.
        val slot = state.starlineSlots.filter { state.starlineOpen(it) }.minBy { it.time }
        openFirstSlotWithPanna("127")
        placeWithAmount("5")
        // see rather than waitFor, so a missing message fails with the screen's texts listed.
        compose.see("Minimum bet amount is ₹10")

        // The draw time passes while the form is open: the backend refuses the bet
        val drawn = state.now().toLocalDate().atTime(slot.time).plusMinutes(1).atZone(IST).toInstant()
        // One minute past the slot's draw on the same day, while the form stays open with the
        // panna already typed.
        state.clock = Clock.fixed(drawn, ZoneOffset.UTC)
        placeWithAmount("100")
        compose.waitFor("The ${slot.time} starline draw is closed")
        assertTrue(state.starlineBets.isEmpty())
        // No bet was recorded, and the balance is still 1000.
        assertEquals(1000.0, user.balance, 0.001)
    }
}
