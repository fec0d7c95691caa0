/*
 * Delegates to the view model's serverTimeSource, returning whatever fetch yields.
 */
package app.home.screen

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

internal suspend fun serverTimeFetchTask(viewModel: HomeViewModel) = viewModel.serverTimeSource.fetch()
