package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.BidScreenComposables

/**
 * State of the bet screens run by BidViewModel (single digit, single bulk, jodi digit, panna,
 * sangam, bid entry). The screens were written against several names for the same value; the
 * other names are read-only views ([marketId], [sessionName], [submitState] ...) and, in
 * [copy], aliases of the field they stand for.
 *
 * Numbers are kept as text: [amounts] maps a number ("5", "07", "123") to the points typed for
 * it, [selectedDigits] are numbers that share the one [amount], and [bids] are the entries added
 * one by one on the bid entry screen.
 */
class BidUiState(
    @JvmField val marketName: String = "",
    @JvmField val gameId: Long = 0L,
    @JvmField val betType: String = "",
    @JvmField val session: String = "OPEN",
    @JvmField val isOpenAvailable: Boolean = false,
    @JvmField val isCloseAvailable: Boolean = false,
    @JvmField val bettingEnabled: Boolean = true,
    @JvmField val number: String = "",
    @JvmField val selectedDigits: Set<String> = emptySet(),
    @JvmField val amount: String = "",
    @JvmField val amounts: Map<String, String> = emptyMap(),
    @JvmField val requestId: String? = null,
    @JvmField val bids: List<BidScreenComposables> = emptyList(),
    @JvmField val totalAmount: Double = 0.0,
    @JvmField val minBet: Double = 10.0,
    @JvmField val maxBet: Double = 10000.0,
    @JvmField val errorMessage: String? = null,
    @JvmField val result: BidResult2 = BidResult.None,
    @JvmField val inputError: BidValidationError? = null,
    @JvmField val walletBalance: Double = 0.0,
    @JvmField val walletMessage: String? = null,
    @JvmField val isWalletLoading: Boolean = false,
    @JvmField val validation: BetValidation = BetValidation.None,
    @JvmField val requestState: String? = null,
    @JvmField val isLoading: Boolean = false,
) {
    @JvmField val bidResult: BidResult2 = result

    /** The bets a submit sends: the added bids, or else one per selected digit at the shared amount. */
    @JvmField val bets: List<BidScreenComposables> =
        bids.ifEmpty { if (amount.isEmpty()) emptyList() else selectedDigits.map { BidScreenComposables(0L, it, amount, betType, session) } }

    val submitState: BidResult2 get() = result
    val marketId: Long get() = gameId
    val sessionType: String get() = session
    val sessionName: String get() = session
    val marketType: String get() = session
    val provider: String get() = marketName
    val canBetOpen: Boolean get() = isOpenAvailable
    val canBetClose: Boolean get() = isCloseAvailable
    val openActive: Boolean get() = isOpenAvailable
    val closeActive: Boolean get() = isCloseAvailable
    val adminOpen: Boolean get() = isOpenAvailable
    val adminClose: Boolean get() = isCloseAvailable
    val sessionActive: Boolean get() = isOpenAvailable
    val sessionEnabled: Boolean get() = isCloseAvailable
    val isBettingOpen: Boolean get() = bettingEnabled
    val canBet: Boolean get() = bettingEnabled && hasValidBets()
    val pointsInput: String get() = amount
    val totalPoints: Double get() = totalAmount
    val maxPoints: Double get() = maxBet
    val pendingBids: List<BidScreenComposables> get() = bids

    /** Numbers with points typed against them. */
    val enteredNumbers: Set<String> get() = amounts.filterValues { it.isNotEmpty() }.keys
    val selectedNumbers: Set<String> get() = enteredNumbers

    /** Whether the chosen session still takes bets. */
    val sessionOpen: Boolean
        get() = session == "OPEN" && isOpenAvailable || session == "CLOSE" && isCloseAvailable

    /** At least one number carries points, or the form holds added bids or selected digits. */
    fun hasValidBets(): Boolean =
        enteredNumbers.isNotEmpty() || bids.isNotEmpty() || selectedDigits.isNotEmpty() && amount.isNotEmpty()

    /** Each field keeps its value unless given; the alias names write the field they stand for. */
    fun copy(
        marketName: String = this.marketName,
        gameId: Long = this.gameId,
        betType: String = this.betType,
        session: String = this.session,
        isOpenAvailable: Boolean = this.isOpenAvailable,
        isCloseAvailable: Boolean = this.isCloseAvailable,
        bettingEnabled: Boolean = this.bettingEnabled,
        number: String = this.number,
        selectedDigits: Set<String> = this.selectedDigits,
        amount: String = this.amount,
        amounts: Map<String, String> = this.amounts,
        requestId: String? = this.requestId,
        bids: List<BidScreenComposables> = this.bids,
        totalAmount: Double = this.totalAmount,
        minBet: Double = this.minBet,
        maxBet: Double = this.maxBet,
        errorMessage: String? = this.errorMessage,
        result: BidResult2 = this.result,
        inputError: BidValidationError? = this.inputError,
        walletBalance: Double = this.walletBalance,
        walletMessage: String? = this.walletMessage,
        isWalletLoading: Boolean = this.isWalletLoading,
        validation: BetValidation = this.validation,
        requestState: String? = this.requestState,
        isLoading: Boolean = this.isLoading,
        placeBidResult: BidResult2? = null,
        numberInput: String? = null,
        pointsInput: String? = null,
        tab2CycleInput: String? = null,
        totalPoints: Double? = null,
        expandedPatti: List<String>? = null,
    ): BidUiState = BidUiState(
        marketName, gameId, betType, session, isOpenAvailable, isCloseAvailable, bettingEnabled,
        numberInput ?: number,
        // Expanded pattis are numbers chosen together, so clearing them clears the selection.
        expandedPatti?.toSet() ?: selectedDigits,
        pointsInput ?: tab2CycleInput ?: amount,
        amounts, requestId, bids, totalPoints ?: totalAmount, minBet, maxBet, errorMessage,
        placeBidResult ?: result, inputError, walletBalance, walletMessage, isWalletLoading,
        validation, requestState, isLoading,
    )

    override fun toString(): String =
        "BidUiState(market=$gameId $marketName, betType=$betType, session=$session, amounts=$amounts, " +
            "bids=${bids.size}, total=$totalAmount, result=$result, validation=$validation)"

    companion object {
        /**
         * The copy the Java bet actions call: bit i of [mask] set keeps field i, clear takes
         * argument i. Fields in order: marketName, gameId, betType, session, isOpenAvailable,
         * isCloseAvailable, bettingEnabled, number, selectedDigits, amount, amounts, requestId,
         * bids, totalAmount, minBet, requestState, errorMessage, result, inputError,
         * walletBalance, maxBet, isWalletLoading, validation.
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            s: BidUiState, p0: String?, p1: Long, p2: String?, p3: String?, p4: Boolean, p5: Boolean,
            p6: Boolean, p7: String?, p8: Set<*>?, p9: String?, p10: Map<*, *>?, p11: String?,
            p12: List<*>?, p13: Double, p14: Double, p15: String?, p16: String?, p17: BidResult2?,
            p18: BidValidationError?, p19: Double, p20: Double, p21: Boolean, p22: BetValidation?,
            mask: Int,
        ): BidUiState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return BidUiState(
                marketName = if (keep(0)) s.marketName else p0.orEmpty(),
                gameId = if (keep(1)) s.gameId else p1,
                betType = if (keep(2)) s.betType else p2.orEmpty(),
                session = if (keep(3)) s.session else p3.orEmpty(),
                isOpenAvailable = if (keep(4)) s.isOpenAvailable else p4,
                isCloseAvailable = if (keep(5)) s.isCloseAvailable else p5,
                bettingEnabled = if (keep(6)) s.bettingEnabled else p6,
                number = if (keep(7)) s.number else p7.orEmpty(),
                selectedDigits = if (keep(8)) s.selectedDigits else (p8 as Set<String>?).orEmpty(),
                amount = if (keep(9)) s.amount else p9.orEmpty(),
                amounts = if (keep(10)) s.amounts else (p10 as Map<String, String>?).orEmpty(),
                requestId = if (keep(11)) s.requestId else p11,
                bids = if (keep(12)) s.bids else (p12 as List<BidScreenComposables>?).orEmpty(),
                totalAmount = if (keep(13)) s.totalAmount else p13,
                minBet = if (keep(14)) s.minBet else p14,
                requestState = if (keep(15)) s.requestState else p15,
                errorMessage = if (keep(16)) s.errorMessage else p16,
                result = if (keep(17)) s.result else p17 ?: BidResult.Idle,
                inputError = if (keep(18)) s.inputError else p18,
                walletBalance = if (keep(19)) s.walletBalance else p19,
                maxBet = if (keep(20)) s.maxBet else p20,
                isWalletLoading = if (keep(21)) s.isWalletLoading else p21,
                validation = if (keep(22)) s.validation else p22 ?: BetValidation.None,
                walletMessage = s.walletMessage,
                isLoading = s.isLoading,
            )
        }

        /**
         * The copy the wallet collector calls: the same order as [copyDefault] up to field 18, then
         * walletBalance, walletMessage, isWalletLoading and validation.
         */
        @JvmStatic
        fun copy(
            s: BidUiState, p0: String?, p1: Long, p2: String?, p3: String?, p4: Boolean, p5: Boolean,
            p6: Boolean, p7: String?, p8: Set<*>?, p9: String?, p10: Map<*, *>?, p11: String?,
            p12: List<*>?, p13: Double, p14: Double, p15: String?, p16: String?, p17: BidResult2?,
            p18: BidValidationError?, p19: Double, p20: String?, p21: Boolean, p22: BetValidation?,
            mask: Int,
        ): BidUiState {
            val base = copyDefault(s, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15,
                p16, p17, p18, p19, s.maxBet, p21, p22, mask or (1 shl 20))
            return if (mask and (1 shl 20) != 0) base else base.copy(walletMessage = p20)
        }
    }
}
