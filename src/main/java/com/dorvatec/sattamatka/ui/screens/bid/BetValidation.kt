package com.dorvatec.sattamatka.ui.screens.bid

/**
 * What stands between the entered bets and the bet button (BidUiState.validation). The groups are
 * nested so that each screen's message table covers them: the single digit screen names the
 * leaves, the panna and sangam screens the groups.
 */
sealed class BetValidation {
    /** Every entered amount is inside the limits and the wallet covers the total. */
    object Valid : BetValidation()

    /** Nothing checked yet. */
    sealed class Pending : BetValidation()
    object None : Pending()

    sealed class InvalidBettingInputError : BetValidation()
    sealed class InvalidAmount : InvalidBettingInputError()

    /** No amount entered, or one that is not a positive number. */
    object InvalidAmounts : InvalidAmount()

    sealed class DisabledBettingStateError : BetValidation()

    /** Betting is switched off in the app config, or the chosen session takes no bets. */
    object Disabled : DisabledBettingStateError()

    /** The total [need] is more than the wallet balance [have]. */
    data class ExceedsWallet(val need: Double, val have: Double) : BetValidation() {
        val balance: Double get() = have
    }

    /** An amount is under the minimum bet [min]. */
    data class BelowMinimum(val min: Double) : BetValidation() {
        val amount: Double get() = min
    }

    /** An amount is over the maximum bet [max]. */
    data class AboveMaximum(val max: Double) : BetValidation() {
        val amount: Double get() = max
    }
}

/**
 * The field or the limit an entry failed on (BidUiState.inputError). The Int constructor takes the
 * marker the Java subclasses pass and ignores it.
 */
abstract class BidValidationError(@Suppress("UNUSED_PARAMETER") marker: Int)

/** The entry field that needs the user's attention. */
sealed class BidFocusField : BidValidationError(0) {
    object Number : BidFocusField()
    object Amount : BidFocusField()
}

/** Why the jodi bulk form cannot be submitted (JodiBulkState.error). */
abstract class BidError(@Suppress("UNUSED_PARAMETER") marker: Int)

sealed class BetInputError : BidError(0) {
    object InvalidPoints : BetInputError()
    object DayBettingDisabled : BetInputError()
}
