package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.HM

/** From the app's start: the market list home got last is kept in the Room cache, and a later start shows it while the backend is down. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MarketCacheTest {
    private val stub = StubBackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun homeShowsTheCachedMarketsWhileTheBackendIsDown() {
        compose.signIn(stub)
        val sunrise = stub.backend.state.market(1)
        compose.see("Open ${sunrise.open.format(HM)}  |  Close ${sunrise.close.format(HM)}")
        compose.activityRule.scenario.close()
        stub.backend.stop()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.see("Open ${sunrise.open.format(HM)}  |  Close ${sunrise.close.format(HM)}")
            compose.see("Midday")
        }
    }
}
