package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J05 from the app's start: the dashboard's top bar shows the wallet balance the backend holds; the drawer's Logout leads back to the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DashboardTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun topBarShowsTheBalanceAndLogoutReturnsToTheStart() {
        val user = compose.signIn(stub, balance = 750.0)
        assertEquals(750.0, user.balance, 0.0)
        compose.see("₹ 750.00")
        compose.see("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.see("Asha")
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        compose.see("Choose Language")
    }
}
