package com.dorvatec.sattamatka

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import stubs.IST
import stubs.StubState
import java.time.Clock
import java.time.LocalDateTime

/** Every text on screen (all windows), in tree order. */
fun ComposeTestRule.screenTexts(): List<String> =
    generateSequence(onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()) { level -> level.flatMap { it.children }.ifEmpty { null } }
        .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()

/** [waitFor], telling what the screen showed instead when [text] never comes. */
fun ComposeTestRule.see(text: String, substring: Boolean = false) {
    try {
        waitFor(text, substring)
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" not shown; the screen shows: ${screenTexts().joinToString(" | ")}", e)
    }
}

/** Whether a node shows [text] now. */
fun ComposeTestRule.shows(text: String): Boolean = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

/** Stops the backend's clock at [at] (IST). */
fun StubState.stopClockAt(at: LocalDateTime) {
    clock = Clock.fixed(at.atZone(IST).toInstant(), IST)
}

/** Scrolls the screen's vertical list down, a part of a screen at a time, until [text] shows; reaching the list's end may load a later page first. */
fun ComposeTestRule.scrollUntil(text: String) {
    val list = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
    try {
        waitUntil(30_000) {
            mainClock.advanceTimeBy(100)
            onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() ||
                runCatching { onAllNodes(list)[0].performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 400f) } }.let { false }
        }
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" never shown; the screen shows: ${screenTexts().joinToString(" | ")}", e)
    }
}
