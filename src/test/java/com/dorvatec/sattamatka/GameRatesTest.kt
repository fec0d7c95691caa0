/*
 * Checks that the drawer's Game Rate screen lists the first three game types from the stub's
 * GAME_TYPES with their rates, and that Back followed by Game Rules opens the rules screen.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.GAME_TYPES

/** From the app's start: the drawer's Game Rate shows each game's rate from the backend; Game Rules opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GameRatesTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun gameRatesShowTheBackendsRatesAndRulesOpen() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Game Rate")
        compose.see("Game Rates")
        for (type in GAME_TYPES.take(3)) {
            compose.see(type.name)
            // Each rate is expected to be followed by a multiplication sign.
            compose.see("${type.rate}×")
        }
        // Back returns to the dashboard, so the drawer can be opened again.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.fromDrawer("Game Rules")
        compose.see("The rules of the games will be shown here.", substring = true)
    }
}
