/*
 * Seeds notices into the stub's state before signing in, then opens the bell from the dashboard
 * and checks what the list shows. It covers three cases: active and ended notices together, no
 * notices at all, and a backend stopped after sign-in so that the bell's load fails.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Notice

/** From the app's start: the top bar's bell lists the notices the backend has active, and no ended one; empty and error states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NoticesTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun bellListsTheActiveNotices() {
        val s = stub.backend.state
        val now = s.now()
        // This notice started an hour before the stub's clock and ends a day after it, so it is
        // active. The next one ended yesterday.
        s.notices += Notice(s.nextId(), "Holiday", "Markets stay closed on Friday.", "WARNING", 3, now.minusHours(1), now.plusDays(1))
        s.notices += Notice(s.nextId(), "Old offer", "This offer has ended.", "INFO", 4, now.minusDays(3), now.minusDays(1))
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Notices").performClick()
        compose.see("Markets stay closed on Friday.")
        compose.see("Holiday")
        // Welcome was not added by this test; it comes from the notices the stub's state already
        // holds.
        compose.see("Welcome")
        assertFalse(compose.shows("Old offer"))
    }

    @Test
    fun noActiveNoticeShowsTheEmptyState() {
        stub.backend.state.notices.clear()
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNodeWithContentDescription("Notices").performClick()
        compose.see("No notices", substring = true)
    }

    @Test
    fun aFailedLoadShowsItsErrorWithRetry() {
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        // The backend is stopped after sign-in, so the dashboard loads, but the bell's request
        // afterwards finds no backend.
        stub.backend.stop()
        compose.onNodeWithContentDescription("Notices").performClick()
        compose.see("Retry")
        // The error state shows no list entries.
        assertFalse(compose.shows("Welcome"))
    }
}
