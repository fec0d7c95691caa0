/*
 * Shows a read-only outlined text field that anchors an exposed dropdown menu of options. The
 * field shows the current selection after "Ank: ", or a placeholder when nothing is selected. One
 * shared expanded MutableState drives the trailing icon, whether the menu is open and the dismiss
 * action. ScopedContentLambda in mode 0 draws the menu items from the same options, onSelect
 * callback and expanded state. The instance must be invoked with the enclosing
 * ExposedDropdownMenuBoxScope, because menuAnchor and ExposedDropdownMenu resolve against it.
 */
package app.starline.bet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.dashboard.ItemKeyFactory
import app.ui.theme.AccentColor
import com.dorvatec.sattamatka.ScreenContentLambda
import com.dorvatec.sattamatka.StateUpdateAction

class DropdownBoxContent(
        private val selectedText: String,
        private val expanded: MutableState<Boolean>,
        private val options: ArrayList<String>,
        private val onSelect: (String) -> Unit
) {
       @Composable @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
       operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
              with(scope) {
                     // An empty selection gives "" so the "Select Ank" placeholder shows. A
                     // selection of "7" shows "Ank: 7".
                     val textToShow = if (selectedText.isNotEmpty()) {
                            "Ank: $selectedText"
                     } else {
                            ""
                     }

                     // menuAnchor is only reachable inside the box scope, which is why the body
                     // runs in with(scope). It ties the menu's position and width to this field.
                     val menuAnchor = Modifier.fillMaxWidth().menuAnchor()

                     val trailingIcon = ScreenContentLambda(5, expanded) as @Composable () -> Unit

                     val shape = RoundedCornerShape(12.dp)

                     val colors =
                         OutlinedTextFieldDefaults.colors(
                             focusedBorderColor = AccentColor,
                             unfocusedBorderColor = Color.LightGray
                         )

                     // remember keeps one callback instance across recompositions. The field is
                     // readOnly, so the user does not type into it.
                     val onValueChange = remember { ItemKeyFactory(11) } as (String) -> Unit

                     OutlinedTextField(
                         value = textToShow,
                         onValueChange = onValueChange,
                         modifier = menuAnchor,
                         readOnly = true,
                         placeholder = { Text("Select Ank") },
                         trailingIcon = trailingIcon,
                         shape = shape,
                         colors = colors
                     )

                     val isExpanded = expanded.value

                     // remember keeps this dismiss action, built on the shared expanded state,
                     // stable across recompositions.
                     val onDismiss = remember { StateUpdateAction(11, expanded) }

                     ExposedDropdownMenu(
                         expanded = isExpanded,
                         onDismissRequest = onDismiss
                     ) {
                            // Here `this` is the menu's ColumnScope, which mode 0 of
                            // ScopedContentLambda expects as its argument.
                            ScopedContentLambda(options, onSelect, expanded, 0)(this)
                     }
              }
       }
}
