/*
 * Checks that tapping the Evening market on home lists the backend's game types, and that choosing
 * one opens its bet screen. The title of that screen joins the market name and the game name.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.GAME_TYPES
import stubs.IST
import java.time.LocalDate

/** From the app's start: a market on home opens its game types from the backend, and a game type opens that game's bet screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GameTypesTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun aMarketOpensItsGameTypesAndAGameTypeItsBetScreen() {
        // The clock is stopped at 16:00 before sign-in, so home shows the markets as they stand at
        // that hour.
        stub.backend.state.stopClockAt(LocalDate.now(IST).atTime(16, 0))
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithText("Evening").performClick()
        GAME_TYPES.take(4).forEach { compose.see(it.name) }
        compose.onNodeWithText(GAME_TYPES[0].name).performClick()
        // The title format is market name, a space, then the game name in parentheses with spaces
        // inside.
        compose.see("Evening ( ${GAME_TYPES[0].name} )")
    }
}
