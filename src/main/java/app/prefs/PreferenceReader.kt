package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import session.TokenManager

/**
 * A flag read from a preferences store, emitted again only when it changes; [kind] picks the flag.
 * Kind 8 reads the session store: true while a sign-in token is kept there.
 */
class PreferenceReader(private val source: Flow<Preferences>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { preferences ->
            when (kind) {
                8 -> preferences[TokenManager.TOKEN_KEY] != null
                else -> false
            }
        }.distinctUntilChanged().collect(collector)
    }
}
