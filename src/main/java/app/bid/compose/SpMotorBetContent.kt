/*
 * Lays out the SP Motor bet screen as one column: a points field, a digit pad with a submit
 * action, and then either the list of entered bets or a centred hint. Field values, the validation
 * message and the bet list come from bidState. Edits, submits and row taps go to viewModel through
 * small action objects. A tap on the column itself goes to FocusMoveAction with focusManager.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import app.ui.actions.ClearAndFocusAction
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidDigitChangeHandler
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetList
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorDigitInput
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorPointsInput

/**
 * The constructor holds everything the screen needs, and invoke takes the outer scaffold padding.
 */
class SpMotorBetContent(
    private val focusManager: FocusManager,
    private val bidState: BidDigitChangeHandler,
    private val viewModel: SpMotorViewModel,
    private val hasPoints: Boolean,
    private val sessionOpen: Boolean,
    private val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding is applied before the background, so the background fills only the area
        // inside the inset. The digit pad's hasPoints argument comes from bidState.digitsEnabled.
        // This class's hasPoints field only feeds isSessionAvailable, where it is joined with
        // sessionOpen.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppColors.background)
                .pointerInput(Unit) { detectTapGestures(onTap = app.bid.compose.FocusMoveAction(focusManager, 7)) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 1. Points
            SpMotorPointsInput(bidState.points, SpMotorActionHandler(viewModel, 1))

            // 2. Digit pad
            SpMotorDigitInput(
                digitInput = bidState.digits,
                onDigitInputChange = SpMotorActionHandler(viewModel, 2),
                onSubmit = ClearAndFocusAction(6, viewModel, focusRequester),
                validationError = bidState.placeholder,
                hasPoints = bidState.digitsEnabled,
                isSessionAvailable = hasPoints && sessionOpen,
                focusRequester = focusRequester,
            )

            // 3. Bet list or empty state
            if (bidState.bets.isNotEmpty()) {
                // The list is shown only when bidState.bets has at least one entry; an empty list
                // falls through to the hint.
                SpMotorBetList(list = bidState.bets, onItemClick = SpMotorActionHandler(viewModel, 3))
            } else {
                // weight(1f) makes the box take the height left below the inputs, so the hint sits
                // in the middle of that space.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        when {
                            // The branches are checked in order. Points set with the session
                            // closed gives "Session not available". No points with the session
                            // open gives "Enter points first". When both are false, the
                            // !sessionOpen branch wins before else and shows "Session not
                            // available".
                            hasPoints && sessionOpen -> "Enter 1-10 digits (e.g. 1 or 123)\nand tap ADD BID to generate pannas"
                            !sessionOpen -> "Session not available"
                            else -> "Enter points first"
                        },
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
