/*
 * Checks the dashboard after sign-in: the balance in the top bar, the drawer's entries and the
 * bottom bar's tabs. Drawer entries that start another activity are checked through Robolectric's
 * shadow of the activity, and the Chart entry through the latest toast. The bottom-bar test visits
 * each tab in turn and then returns home.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the app's start: the dashboard's top bar shows the wallet balance the backend holds; the drawer's Logout leads
 * back to the start, and its entries without a screen of their own (Chart, How to Play, Share) do what they say; the bottom bar opens each page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DashboardTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun topBarShowsTheBalanceAndLogoutReturnsToTheStart() {
        compose.signIn(stub, balance = 750.0)
        // The 750.0 given at sign-in is expected formatted with a rupee sign and two decimals.
        compose.see("₹ 750.00")
        compose.see("Let's Play")
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.see("Asha")
        compose.fromDrawer("Logout")
        compose.see("Choose Language")
    }

    @Test
    fun drawerItemsWithoutAScreenAct() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        // The shadow records each activity started from this one. Each nextStartedActivity call
        // below takes the oldest recorded start, so the order of drawer taps matters.
        val activity = shadowOf(compose.activity)
        compose.fromDrawer("Chart")
        // The toast text is awaited for up to five seconds rather than read at once.
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Chart - Select a market from Home to view its chart" }
        compose.fromDrawer("How to Play")
        assertEquals("https://example.com/how-to-play", activity.nextStartedActivity.dataString)
        compose.fromDrawer("Share")
        // Share is expected to go through a chooser, not straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, activity.nextStartedActivity.action)
    }

    @Test
    fun bottomBarOpensEachPage() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        // Each tab is paired with a text only its page shows. [0] takes the first node carrying
        // the tab's label.
        for ((tab, shown) in listOf("My Bids" to "Bid History", "Passbook" to "No transactions", "Funds" to "Available Balance", "Support" to "Telegram")) {
            compose.onAllNodesWithText(tab)[0].performClick()
            compose.see(shown)
        }
        // Home is found by content description, and Sunrise, a market on home, confirms the page
        // has returned.
        compose.onAllNodesWithContentDescription("Home")[0].performClick()
        compose.see("Sunrise")
    }
}
