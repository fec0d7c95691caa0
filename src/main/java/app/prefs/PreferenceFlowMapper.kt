package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind the map step of a preferences flow: each Preferences snapshot is turned into a
 * value by [transform] and handed to [downstream].
 */
class PreferenceFlowMapper<T>(
    private val downstream: FlowCollector<T>,
    private val transform: (Preferences) -> T,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(transform(value))
    }
}
