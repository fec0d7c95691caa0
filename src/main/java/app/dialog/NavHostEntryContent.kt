package app.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** Provides the entry's lifecycle, view-model store and saved state to [content]. */
@Composable
internal fun NavHostEntryContent(
    entry: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit
) {
    entry.LocalOwnersProvider(saveableStateHolder, content)
}

/** Draws the body registered for the entry's composable destination. */
@Composable
internal fun EntryDestinationContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    DestinationContent.of(entry.destination).invoke(scope, entry, currentComposer, 0)
}
