/*
 * Suspends until the repository's fetchResults returns, and passes its value back unchanged.
 */
package app.home.screen

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

internal suspend fun resultFetchTask(viewModel: HomeViewModel) = viewModel.repository.fetchResults()
