/*
 * Checks the result chart reached from a market's Chart button on home. Each test stops the
 * backend clock at a fixed time and reads the expected results back from the backend state for the
 * days it checks. The first test picks a date that makes the shown results span two months. The
 * second test declares a result after the chart has loaded and shows that only a pull-down brings
 * it in.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.IST
import stubs.Panna
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** From the app's start: a market's chart button on home shows its past results from the backend, under a header per month; pulling down reloads them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChartTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun chartShowsTheResultsByMonth() {
        val s = stub.backend.state
        // Fixing the day at the 2nd puts today.minusDays(2) in the previous month: for example,
        // the 2nd of March minus two days is the 28th or 29th of February. So both month headers
        // must appear.
        val today = LocalDate.now(IST).withDayOfMonth(2)
        // At 16:00 the test expects both the open and the close result of each checked day to
        // exist, hence the !! below.
        s.stopClockAt(today.atTime(16, 0))
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNode(hasContentDescription("Chart") and hasAnyAncestor(hasText(s.market(1).name))).performClick()
        compose.see("Result Chart")
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)
        compose.see(today.format(month))
        compose.see(today.minusMonths(1).format(month))
        for (day in listOf(today, today.minusDays(2))) {
            val r = s.day(s.market(1), day)
            val (open, close) = r.open!! to r.close!!
            compose.see(day.format(DateTimeFormatter.ofPattern("dd MMM, EEE", Locale.US)))
            // An open result is shown as panna-ank, and a close result the other way round, as
            // ank-panna.
            compose.see("$open-${Panna.ank(open)}")
            compose.see("${Panna.ank(close)}-$close")
        }
    }

    @Test
    fun pullingDownShowsAResultDeclaredMeanwhile() {
        val s = stub.backend.state
        val today = LocalDate.now(IST)
        s.stopClockAt(today.atTime(10, 0))
        compose.signIn(stub)
        compose.onNodeWithText("Let's Play").performClick()
        compose.onNode(hasContentDescription("Chart") and hasAnyAncestor(hasText(s.market(1).name))).performClick()
        val open = s.day(s.market(1), today).open!!
        compose.see("$open-${Panna.ank(open)}")
        // The close result is declared only after the chart has loaded, so the first assertion
        // proves the screen does not pick it up on its own.
        s.declareResult(1, "CLOSE", "345")
        assertFalse(compose.shows("2-345"))
        // The swipe runs over the lazy list, the node with a scroll-to-index action, from 20% to
        // 80% of its height.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown(startY = height * 0.2f, endY = height * 0.8f) }
        compose.see("2-345")
        // The open ank followed by the close ank 2 is expected once both halves are declared.
        compose.see("${Panna.ank(open)}2")
    }
}
