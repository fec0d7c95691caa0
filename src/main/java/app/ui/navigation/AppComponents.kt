// Shared form building blocks of the account screens: the screen container, the text field and the buttons.
@file:JvmName("AppComponents")
package app.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Full-size screen background; [content] is drawn on top of it. */
@Composable
fun AppScreenContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // The background is appended after the caller's modifier, so the area it covers is whatever
    // size that modifier gives the Box. The Box adds no size of its own.
    Box(modifier.background(AppColors.background)) {
        content()
    }
}

/**
 * Outlined single-line text field with a label, an optional leading icon (in the icon tint) and an
 * optional trailing slot, such as a show/hide toggle.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    leadingIcon: ImageVector?,
    visualTransformation: VisualTransformation,
    trailingIcon: (@Composable () -> Unit)?,
) {
    // singleLine keeps Enter from adding lines. The leading slot lambda is built only when an icon
    // is given, so a null icon leaves the slot empty and reserves no icon space. Only the focused
    // border, the focused label and the unfocused border get the app colours; everything else
    // keeps the theme defaults.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null, tint = AppColors.iconTint) } },
        trailingIcon = trailingIcon,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppColors.primary,
            unfocusedBorderColor = AppColors.border,
            focusedLabelColor = AppColors.primary,
        ),
    )
}

/** [AppTextField] across the full width. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardOptions: KeyboardOptions,
    leadingIcon: ImageVector?,
    visualTransformation: VisualTransformation,
    trailingIcon: (@Composable () -> Unit)?,
) = AppTextField(value, onValueChange, label, Modifier.fillMaxWidth(), keyboardOptions, leadingIcon, visualTransformation, trailingIcon)

/** Filled full-width button; while [isLoading] it shows a spinner in front of the text. */
@Composable
fun AppButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: ImageVector? = null,
) {
    // Enabled is combined with isLoading, so while loading the button ignores taps even when
    // enabled is true. The height is fixed at 52 dp and the corners at 12 dp, matching the
    // secondary button so the two line up when stacked.
    Button(
        onClick = onClick,
        enabled = enabled && !isLoading,
        modifier = modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
    ) {
        // The spinner takes the icon's place rather than joining it: while loading, a given icon
        // is not drawn. The text stays visible in both cases, and the 8 dp spacer keeps the same
        // gap before it.
        if (isLoading) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        } else if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/** Outlined full-width button for the secondary action of a form. */
@Composable
fun AppButtonSecondary(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector?) {
    // There is no loading state here; enabled is passed straight through. It shares the primary
    // button's full width, 52 dp height and shape, but uses an outline with primary-coloured
    // content.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.primary),
    ) {
        // A null icon drops both the icon and its spacer, so the text is not shifted by an empty
        // gap.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontWeight = FontWeight.Medium)
    }
}
