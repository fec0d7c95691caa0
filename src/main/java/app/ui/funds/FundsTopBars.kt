/*
 * Draws the funds screens' top app bar. screenTopBar builds a Material 3 TopAppBar from a title, a
 * navigation icon and its click handler, and AppTopBar fixes that icon to the back arrow.
 */
package app.ui.funds

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

/** Top bar of the funds screens: a title and one navigation icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun screenTopBar(title: String, navigationIcon: ImageVector, onNavigationClick: () -> Unit) {
    // The bar's container uses AppColors.background rather than a separate bar colour. Title and
    // icon both use TopBarContent.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold, color = AppColors.TopBarContent) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // The content description is the fixed text "Back" for whatever icon is passed in.
                Icon(navigationIcon, contentDescription = "Back", tint = AppColors.TopBarContent)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background)
    )
}

/** The same bar with the back arrow, as the bank details screen uses it. */
@Composable
fun AppTopBar(title: String, onBack: () -> Unit) {
    // AppTopBar passes the title and handler straight through, adding only the auto-mirrored
    // arrow, which flips in right-to-left layouts.
    screenTopBar(title = title, navigationIcon = Icons.AutoMirrored.Filled.ArrowBack, onNavigationClick = onBack)
}
