/*
 * Supplies the fixed parts of a my-bids list as reusable composable lambdas: a padded header with
 * a title and a description, and LazyItemScope bodies for section labels and vertical gaps. Every
 * label goes through SectionLabel from BidsComponents, and all text comes from string resources,
 * so changing the wording only means editing those resources.
 */
package app.ui.bids

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import app.ui.bids.BidsComponents.SectionLabel
import theme.AppColors

object MyBidsComposables {

    val myBidsHeader: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(
                stringResource(R.string.my_bids_title),
                color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold
            )
        // This Text is inside the Column, so the description sits under the title within the same
        // 20/16 dp padding.
        Text(
                stringResource(R.string.my_bids_desc),
                color = AppColors.textSecondary, fontSize = 13.sp
            )
        }
    }

    val myBidsSectionTitle: @Composable LazyItemScope.() -> Unit = {
        SectionLabel(stringResource(R.string.my_bids_my_active_bids_title))
    }

    /**
     * The 8 dp Spacer separates this label from the item above it.
     */
    val myBidsSubtitle: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
        SectionLabel(stringResource(R.string.my_bids_leading_count))
    }

    /**
     * Shows the home_loading string, placed 8 dp below the previous item.
     */
    val myBidsEmptyLabel: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
        SectionLabel(stringResource(R.string.home_loading))
    }

    val myBidsSpacer: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(16.dp))
    }

}
