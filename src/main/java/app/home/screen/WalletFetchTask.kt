/*
 * Delegates to the view model's walletSource, returning whatever fetch yields.
 */
package app.home.screen

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

internal suspend fun walletFetchTask(viewModel: HomeViewModel) = viewModel.walletSource.fetch()
