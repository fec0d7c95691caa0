/*
 * Draws the language picker from the view model's collected language value and a fixed table of
 * entries, with one card for each entry. The card whose code equals the collected value is the
 * highlighted one, so the screen keeps no selection of its own and the highlight follows whatever
 * the flow emits next. Tapping a card or its radio button passes that entry's code to setLanguage.
 * Continue writes nothing; it only calls onBack.
 */
package app.ui.language

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buttons.AppButtons
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import theme.AppColors

/** The languages on offer: the stored code, the name in its own script and the name in English. */
private val LANGUAGES = listOf(Triple("en", "English", "English"), Triple("lang2", "हिन्दी", "Hindi"))

/**
 * Language choice: tapping a row stores that language at once; Continue leaves the screen through
 * [onBack] (to the next onboarding step, or back to where it was opened from).
 */
@Composable
fun LanguageScreen(viewModel: LanguageViewModel, onBack: () -> Unit) {
    // The highlight reads only this collected value. If the value matches no code in the table, no
    // card is shown as selected.
    val selected by viewModel.languageFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(32.dp))
        Icon(Icons.Filled.Language, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(56.dp))
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Choose Language",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = AppColors.title,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Select the language you want to use in the app",
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.body,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // spacedBy puts 12 dp only between cards, not before the first or after the last.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each Triple is destructured in order (code, label, subtitle), and selection compares
            // the code. For example, a stored "en" marks the English card as selected and leaves
            // the other card plain.
            LANGUAGES.forEach { (code, label, subtitle) ->
                LanguageOption(label, subtitle, selected == code) { viewModel.setLanguage(code) }
            }
        }
        // weight(1f) takes all the height left in the outer column, which pushes Continue to the
        // bottom edge whatever the screen height.
        Spacer(Modifier.weight(1f))
        AppButtons.PrimaryButton(text = "Continue", onClick = onBack)
    }
}

/** One language card: its own-script name with the English name under it, and a radio button. */
@Composable
internal fun LanguageOption(label: String, subtitle: String, isSelected: Boolean, onClick: () -> Unit) {
    // The card and its radio button share the same onClick, so a tap anywhere on the card stores
    // the same code. The selected flag switches the fill and the border colour together.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = if (isSelected) AppColors.selectedBackground else AppColors.surface),
        border = BorderStroke(1.dp, if (isSelected) AppColors.primary else AppColors.border),
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = isSelected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary),
            )
            Column {
                Text(label, style = MaterialTheme.typography.titleMedium, color = AppColors.title)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = AppColors.body)
            }
        }
    }
}
