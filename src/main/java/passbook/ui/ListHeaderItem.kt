package passbook.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.domain.model.PassbookEntry

// ---------------------------------------------------------------------------
// Section header
// ---------------------------------------------------------------------------

/**
 * Header of one group of the passbook list: the group label and the
 * number of rows in the group.
 */
@Composable
internal fun LazyItemScope.PassbookSectionHeaderItem(label: String, items: List<PassbookEntry>) {
    // The count shown is the size of the list passed in, so it reflects the group after filtering.
    DateSectionHeader(label, items.size)
}
