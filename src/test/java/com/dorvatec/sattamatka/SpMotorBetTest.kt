/*
 * Opens the SP Motor bet screen with openBetScreen, types points into the first field and a digit
 * into the second, then adds and submits. One test checks the 36 bets the stub recorded and the
 * balance afterwards. The other sends 5 points and checks that the backend's refusal reaches the
 * screen and that nothing is stored.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SP motor: the digits typed give the single pannas holding them, sent as one SINGLE_PANNA batch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SpMotorBetTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun theSinglePannasOfADigitArePlaced() {
        val user = compose.openBetScreen(stub, "SP Motor")
        compose.waitFor("Added Bets (0)")
        compose.typeInto(0, "10") // points
        compose.typeInto(1, "1") // digits
        compose.tap("Add")
        // The single digit 1 expands into 36 single pannas.
        compose.waitFor("Added Bets (36)")
        compose.tap("Submit")
        compose.waitFor("36 bid(s) placed")
        // 36 bets of 10 points take 360, leaving 640.
        compose.waitFor("Wallet balance: ₹640")
        val bets = stub.betsOf(user)
        assertEquals(36, bets.size)
        // In each recorded bet string the first field is OPEN, the second the type and the third
        // the number, which must contain the typed digit.
        assertTrue(bets.all { it.startsWith("OPEN SINGLE_PANNA ") && '1' in it.split(' ')[2] })
        assertEquals(640.0, user.balance, 0.0)
    }

    @Test
    fun lowPointsAreRefusedWithTheBackendsMessage() {
        val user = compose.openBetScreen(stub, "SP Motor")
        compose.waitFor("Added Bets (0)")
        compose.typeInto(0, "5")
        compose.typeInto(1, "1")
        compose.tap("Add")
        // The screen accepts the 5-point bets locally; the refusal comes at submit.
        compose.waitFor("Added Bets (36)")
        compose.tap("Submit")
        compose.waitFor("Each bid must be between ₹10 and ₹10000")
        assertEquals(emptyList<String>(), stub.betsOf(user))
    }
}
