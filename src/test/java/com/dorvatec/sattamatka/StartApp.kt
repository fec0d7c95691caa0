/*
 * Runs the app under Robolectric with native graphics, so the decor view draws real pixels into a
 * bitmap. Between steps, settle lets the app's timers and the backend's replies play out. The taps
 * come from a system property, and each one hits the first node with its text. The run then prints
 * the main window's texts and writes the PNG.
 */
package com.dorvatec.sattamatka

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches MainActivity as Android does, against the stub backend on this machine's
 * loopback, taps the texts given in -Dstart.taps (comma-separated, in order), then saves a picture of the screen to
 * target/start.png and prints its texts. Run: mvn -B test -Dtest=StartApp [-Dstart.taps=English,Continue]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun start() {
        settle()
        // Blank entries are dropped and each text is trimmed, so "English, Continue" and an unset
        // property both work.
        System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            compose.onAllNodesWithText(text.trim())[0].performClick()
            settle()
        }
        // Walks the semantics tree level by level from the single root, as screenTexts does for
        // all windows.
        val texts = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()
        }
        println("Screen texts: " + texts.joinToString(" | "))
        // onActivity runs the block on the main thread, where the view can be drawn.
        compose.activityRule.scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory; PNG is lossless, so the quality
            // argument has no effect.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Picture: target/start.png")
    }

    /**
     * Twenty rounds advance the compose clock by 5 seconds in all, and each 50 ms real sleep plus
     * waitForIdle gives work on other threads, such as backend calls, time to post back.
     */
    private fun settle() {
        repeat(20) {
            compose.mainClock.advanceTimeBy(250)
            Thread.sleep(50)
            compose.waitForIdle()
        }
    }
}
