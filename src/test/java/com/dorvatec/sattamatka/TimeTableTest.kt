/*
 * The first test goes through every market the stub holds and looks for its name and both times on
 * the Time Table, each time formatted with the h:mm a pattern in US locale. The second test checks
 * formatTo12Hour directly on edge hours.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.selvotro.composables.formatTo12Hour
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.format.DateTimeFormatter
import java.util.Locale

/** From the app's start: the drawer's Time Table lists every market of the backend with its open and close time in 12-hour form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TimeTableTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun timeTableListsTheMarketsIn12HourForm() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.fromDrawer("Time Table")
        val twelve = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        for (m in stub.backend.state.markets) {
            // see fails with the screen's texts listed, which shows which market or time was
            // missing.
            compose.see(m.name)
            compose.see(m.open.format(twelve))
            compose.see(m.close.format(twelve))
        }
    }

    @Test
    fun hoursTurnInto12HourForm() {
        // Hour 00 becomes 12 AM, 09 drops its leading zero, 12 is PM, 23 becomes 11 PM, and text
        // that is not a time comes back unchanged.
        assertEquals("12:30 AM", formatTo12Hour("00:30"))
        assertEquals("9:05 AM", formatTo12Hour("09:05"))
        assertEquals("12:00 PM", formatTo12Hour("12:00"))
        assertEquals("11:59 PM", formatTo12Hour("23:59"))
        assertEquals("soon", formatTo12Hour("soon"))
    }
}
