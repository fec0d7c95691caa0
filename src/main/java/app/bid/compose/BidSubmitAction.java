/*
 * Runs the bid screen's button callbacks as one no-argument function over a BidViewModel, with the
 * branch chosen by the class id given at construction. Each validating branch reads one BidUiState
 * snapshot from the view model's uiState flow. It writes results back through a compare-and-set
 * loop, so an update made between read and write is copied forward, not overwritten. Selector 0
 * checks the input and appends new BidScreenComposables entries to the pending list. Selector 1
 * checks the whole list and launches BidSubmitCoroutine, and selector 7 checks a fixed-digit bet
 * and launches FixedDigitsBidCoroutine. The remaining selectors only dismiss the dialog or reset
 * the form.
 */
package app.bid.compose;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidFocusField;
import com.dorvatec.sattamatka.ui.screens.bid.BidSubmitCoroutine;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.FixedDigitsBidCoroutine;

import app.navigation.AmountFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BidSubmitAction implements Function0 {
    /**
     * Branch map for invoke: 0 adds a bid, 1 submits all bids, 7 places a fixed-digit bet, and 5,
     * 6, 8 and 9 reset the form. Selectors 2, 3, 4 and any other value dismiss the dialog.
     */
    public final int $r8$classId;
    public final BidViewModel $viewModel;

    public BidSubmitAction(BidViewModel bidViewModel, int i) {
        this.$r8$classId = i;
        this.$viewModel = bidViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The class id selects which bid screen callback this instance runs.
        switch (this.$r8$classId) {
            case 0:
                // Adds the selected digits, or else the typed number, to the pending bids.
                MutableStateFlow mutableStateFlow = this.$viewModel.uiState;
                // Every check in this branch uses this one snapshot; only the write loops below
                // read the flow again.
                BidUiState value = (BidUiState) mutableStateFlow.getValue();
                Double doubleOrNull = StringsKt.toDoubleOrNull(value.amount);
                // The amount is checked first. A null parse (as for "abc" or "") or a value of
                // zero or less (as for "0" or "-5") writes "Invalid amount" and leaves the bid
                // list untouched.
                if (doubleOrNull == null || doubleOrNull.doubleValue() <= 0.0d) {
                    MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                    for (;;) {
                        Object value2 = mutableStateFlow2.getValue();
                        // The mask clears only bit 16, so copy$default takes just the message
                        // argument and keeps every other field of the freshly read value. If
                        // compareAndSet loses a race, the loop re-reads and tries again.
                        if (mutableStateFlow2.compareAndSet(value2, BidUiState.copy$default((BidUiState) value2, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Invalid amount", null, null, 0.0d, 0.0d, false, null, 8323071))) {
                            break;
                        }
                        mutableStateFlow2 = mutableStateFlow;
                    }
                } else {
                    final ArrayList arrayList = new ArrayList();
                    if (!value.selectedDigits.isEmpty()) {
                        Iterator it = value.selectedDigits.iterator();
                        while (it.hasNext()) {
                            // Selected digits take priority over any typed number. With digits {1,
                            // 5} and amount "10", two entries are added, each with amount "10" and
                            // the current bet type and session, and the typed number is ignored.
                            // Each entry gets System.nanoTime() as read on that pass of the loop.
                            arrayList.add(new BidScreenComposables(System.nanoTime(), (String) it.next(), value.amount, value.betType, value.session));
                        }
                    } else {
                        String betType = value.betType;
                        boolean areEqual;

                        // A non-empty number goes through the bet-type check. An empty number with
                        // no digits selected reaches the else branch at the end and writes "Select
                        // or enter a number".
                        if ((value.number.length() != 0 ? 1 : 0) != 0) {
                            // The typed number must have the digit count of the bet type.
                            switch (betType)
                            {
                                case "single_patti":
                                case "double_patti":
                                case "triple_patti":
                                    String number = value.number;
                                    // The three patti types need exactly three characters, each a
                                    // digit. For example, "123" passes, while "12" or "1234" fail
                                    // on length and "12a" fails in the scan.
                                    areEqual = number.length() == 3;
                                    if (areEqual) {
                                        int i = 0;

                                        // Scans the characters in order with Character.isDigit,
                                        // which also accepts non-ASCII Unicode digits. The first
                                        // non-digit sets areEqual to false and ends the scan.
                                        while (true) {
                                            int i2 = i;
                                            int length = number.length();
                                            if (i2 < length) {
                                                if (Character.isDigit(number.charAt(i))) {
                                                    i = i2 + 1;

                                                } else {
                                                    areEqual = false;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    // On failure the message names the bet type as stored, e.g.
                                    // "Invalid number for single_patti". The method then returns
                                    // at once, so no bid is added and the total is not recomputed.
                                    if (!areEqual) {
                                        MutableStateFlow mutableStateFlow3 = mutableStateFlow;
                                        while (true) {
                                            Object value3 = mutableStateFlow3.getValue();
                                            if (mutableStateFlow3.compareAndSet(value3, BidUiState.copy$default((BidUiState) value3, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Invalid number for ".concat(betType), null, null, 0.0d, 0.0d, false, null, 8323071))) {
                                                break;
                                            } else {

                                                mutableStateFlow3 = mutableStateFlow;
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    } else {
                                        arrayList.add(new BidScreenComposables(System.nanoTime(), value.number, value.amount, value.betType, value.session));
                                        // Leaves the switch and goes on to merge the one new entry
                                        // with the existing bids.
                                        break;
                                    }

                                case "jodi":
                                    String number2 = value.number;
                                    // A jodi needs exactly two digit characters, so "07" passes
                                    // but "7" and "7a" fail.
                                    areEqual = number2.length() == 2;
                                    if (areEqual) {
                                        int i3 = 0;

                                        while (true) {
                                            int i4 = i3;
                                            int length2 = number2.length();
                                            if (i4 < length2) {
                                                if (Character.isDigit(number2.charAt(i3))) {
                                                    i3 = i4 + 1;

                                                } else {
                                                    areEqual = false;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    if (!areEqual) {
                                        MutableStateFlow mutableStateFlow4 = mutableStateFlow;
                                        while (true) {
                                            Object value4 = mutableStateFlow4.getValue();
                                            if (mutableStateFlow4.compareAndSet(value4, BidUiState.copy$default((BidUiState) value4, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Invalid number for ".concat(betType), null, null, 0.0d, 0.0d, false, null, 8323071))) {
                                                break;
                                            } else {

                                                mutableStateFlow4 = mutableStateFlow;
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    } else {
                                        arrayList.add(new BidScreenComposables(System.nanoTime(), value.number, value.amount, value.betType, value.session));
                                        break;
                                    }

                                case "single":
                                    String number3 = value.number;
                                    // A single needs exactly one digit character, so "5" passes
                                    // but "55" fails.
                                    areEqual = number3.length() == 1;
                                    if (areEqual) {
                                        int i5 = 0;

                                        while (true) {
                                            int i6 = i5;
                                            int length3 = number3.length();
                                            if (i6 < length3) {
                                                if (Character.isDigit(number3.charAt(i5))) {
                                                    i5 = i6 + 1;

                                                } else {
                                                    areEqual = false;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    if (!areEqual) {
                                        MutableStateFlow mutableStateFlow5 = mutableStateFlow;
                                        while (true) {
                                            Object value5 = mutableStateFlow5.getValue();
                                            if (mutableStateFlow5.compareAndSet(value5, BidUiState.copy$default((BidUiState) value5, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Invalid number for ".concat(betType), null, null, 0.0d, 0.0d, false, null, 8323071))) {
                                                break;
                                            } else {

                                                mutableStateFlow5 = mutableStateFlow;
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    } else {
                                        arrayList.add(new BidScreenComposables(System.nanoTime(), value.number, value.amount, value.betType, value.session));
                                        break;
                                    }
                                default:
                                    // Any other bet type takes the typed number with no length or
                                    // digit check.
                                    arrayList.add(new BidScreenComposables(System.nanoTime(), value.number, value.amount, value.betType, value.session));
                                    break;


                            }
                        } else {
                            MutableStateFlow mutableStateFlow6 = mutableStateFlow;
                            while (true) {
                                Object value6 = mutableStateFlow6.getValue();
                                // Reached only when no digit is selected and the typed number is
                                // empty.
                                if (mutableStateFlow6.compareAndSet(value6, BidUiState.copy$default((BidUiState) value6, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Select or enter a number", null, null, 0.0d, 0.0d, false, null, 8323071))) {
                                    break;
                                } else {
                                    mutableStateFlow6 = mutableStateFlow;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // The new entries come after the existing bids in their current order, and the
                    // merged list replaces the old one in state.
                    final List arrayListPlus = CollectionsKt.plus((Collection) value.bids, (Iterable) arrayList);
                    Iterator it2 = arrayListPlus.iterator();
                    double dSumOfDouble = 0.0d;

                    while (it2.hasNext()) {
                        Double doubleOrNull2 = StringsKt.toDoubleOrNull(((BidScreenComposables) it2.next()).amount);
                        // The total covers every bid, old and new, and an amount that does not
                        // parse counts as 0. Existing bids of "10" and "20" plus two new "10"
                        // entries give 50.0.
                        dSumOfDouble += doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0.0d;
                    }
                    MutableStateFlow mutableStateFlow7 = mutableStateFlow;
                    while (true) {
                        Object value7 = mutableStateFlow7.getValue();
                        // The mask clears bits 7, 8, 12, 13 and 16, so five fields change: an
                        // empty string, an empty set, the merged list, its total, and a null
                        // message. Every other field keeps its current value.
                        if (mutableStateFlow7.compareAndSet(value7, BidUiState.copy$default((BidUiState) value7, null, 0L, null, null, false, false, false, "", SetsKt.emptySet(), null, null, null, arrayListPlus, dSumOfDouble, 0.0d, null, null, null, null, 0.0d, 0.0d, false, null, 8310399))) {
                            break;
                        } else {
                            mutableStateFlow7 = mutableStateFlow;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Checks every pending bid against the limits and the wallet, then submits them.
                BidViewModel bidViewModel = this.$viewModel;
                MutableStateFlow mutableStateFlow8 = bidViewModel.uiState;
                final BidUiState value8 = (BidUiState) mutableStateFlow8.getValue();
                if (value8.bids.isEmpty()) {
                    MutableStateFlow mutableStateFlow9 = mutableStateFlow8;
                    while (true) {
                        Object value9 = mutableStateFlow9.getValue();
                        // The mask clears bits 16 and 18, so only the message and the slot after
                        // the next one change; here that slot is set to BidFocusField.Number.
                        if (mutableStateFlow9.compareAndSet(value9, BidUiState.copy$default((BidUiState) value9, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "No bids to submit", null, BidFocusField.Number.INSTANCE, 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        } else {
                            mutableStateFlow9 = mutableStateFlow8;
                        }
                    }
                } else {
                    Iterator it3 = value8.bids.iterator();
                    // Total of all pending amounts, with unparseable amounts counted as 0. It is
                    // used only for the wallet check after the per-bid scan.
                    double dSumOfDouble2 = 0.0d;
                    while (it3.hasNext()) {
                        Double doubleOrNull3 = StringsKt.toDoubleOrNull(((BidScreenComposables) it3.next()).amount);
                        dSumOfDouble2 += doubleOrNull3 != null ? doubleOrNull3.doubleValue() : 0.0d;
                    }
                    // Bids are checked in list order, each first against minBet and then against
                    // maxBet. The first failure writes its error and breaks out, so only one error
                    // is shown and nothing is submitted.
                    Iterator it4 = value8.bids.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            // The wallet is checked only after every bid passes the limits. A
                            // total equal to walletBalance is allowed, so bids totalling 500
                            // against a balance of 500 are submitted.
                            if (dSumOfDouble2 > value8.walletBalance) {
                                MutableStateFlow mutableStateFlow10 = mutableStateFlow8;
                                while (true) {
                                    Object value10 = mutableStateFlow10.getValue();
                                    if (mutableStateFlow10.compareAndSet(value10, BidUiState.copy$default((BidUiState) value10, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Insufficient wallet balance", null, new InsufficientWalletBalanceError(dSumOfDouble2, value8.walletBalance), 0.0d, 0.0d, false, null, 8060927))) {
                                        break;
                                    } else {
                                        mutableStateFlow10 = mutableStateFlow8;
                                    }
                                }
                            } else {
                                // The submission runs in the view model's scope and gets the
                                // snapshot value8 taken at the start, not a fresh read of the
                                // flow.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(bidViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BidSubmitCoroutine(value8, bidViewModel, null));
                            }
                            break;
                        } else {
                            Double doubleOrNull4 = StringsKt.toDoubleOrNull(((BidScreenComposables) it4.next()).amount);
                            double dDoubleValue = doubleOrNull4 != null ? doubleOrNull4.doubleValue() : 0.0d;
                            // With minBet 10, a bid of "5" fails here. An unparseable amount
                            // counts as 0, so it fails whenever minBet is above 0.
                            if (dDoubleValue < value8.minBet) {
                                MutableStateFlow mutableStateFlow11 = mutableStateFlow8;
                                while (true) {
                                    Object value11 = mutableStateFlow11.getValue();
                                    // The limit is cast to int before AmountFormatter.withPrefix
                                    // gets it, so a minBet of 10.5 is passed as 10 while the
                                    // comparison still uses 10.5. The same limit also goes into
                                    // MinBetAmountError in the second slot the mask updates.
                                    if (mutableStateFlow11.compareAndSet(value11, BidUiState.copy$default((BidUiState) value11, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, AmountFormatter.withPrefix((int) value8.minBet, "Minimum bet amount is ₹"), null, new MinBetAmountError(value8.minBet), 0.0d, 0.0d, false, null, 8060927))) {
                                        break;
                                    } else {
                                        mutableStateFlow11 = mutableStateFlow8;
                                    }
                                }
                                break;
                            } else if (dDoubleValue > value8.maxBet) {
                                MutableStateFlow mutableStateFlow12 = mutableStateFlow8;
                                while (true) {
                                    Object value12 = mutableStateFlow12.getValue();
                                    if (mutableStateFlow12.compareAndSet(value12, BidUiState.copy$default((BidUiState) value12, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, AmountFormatter.withPrefix((int) value8.maxBet, "Maximum bet amount is ₹"), null, new MaxBetAmountError(value8.maxBet), 0.0d, 0.0d, false, null, 8060927))) {
                                        break;
                                    } else {
                                        mutableStateFlow12 = mutableStateFlow8;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Selectors 2, 3, 4 and the default case all just call dismissDialog.
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            case 5:
                // Selectors 5, 6, 8 and 9 all just call resetForm.
                this.$viewModel.resetForm();
                return Unit.INSTANCE;
            case 6:
                this.$viewModel.resetForm();
                return Unit.INSTANCE;
            case 7:
                // Places one bid of the entered amount on each selected digit.
                BidViewModel bidViewModel2 = this.$viewModel;
                MutableStateFlow mutableStateFlow13 = bidViewModel2.uiState;
                BidUiState value13 = (BidUiState) mutableStateFlow13.getValue();
                Double doubleOrNull5 = StringsKt.toDoubleOrNull(value13.amount);
                // Checks run in a fixed order: a digit selection, then a valid amount, then
                // minBet, maxBet and the wallet. The first failure writes its message and nothing
                // else runs.
                if (value13.selectedDigits.isEmpty()) {
                    MutableStateFlow mutableStateFlow14 = mutableStateFlow13;
                    while (true) {
                        Object value14 = mutableStateFlow14.getValue();
                        if (mutableStateFlow14.compareAndSet(value14, BidUiState.copy$default((BidUiState) value14, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Select at least one digit", null, BidFocusField.Number.INSTANCE, 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        } else {
                            mutableStateFlow14 = mutableStateFlow13;
                        }
                    }
                } else if (doubleOrNull5 == null || doubleOrNull5.doubleValue() <= 0.0d) {
                    MutableStateFlow mutableStateFlow15 = mutableStateFlow13;
                    while (true) {
                        Object value15 = mutableStateFlow15.getValue();
                        if (mutableStateFlow15.compareAndSet(value15, BidUiState.copy$default((BidUiState) value15, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Enter valid amount", null, BidFocusField.Amount.INSTANCE, 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        } else {
                            mutableStateFlow15 = mutableStateFlow13;
                        }
                    }
                } else if (doubleOrNull5.doubleValue() < value13.minBet) {
                    MutableStateFlow mutableStateFlow16 = mutableStateFlow13;
                    while (true) {
                        Object value16 = mutableStateFlow16.getValue();
                        if (mutableStateFlow16.compareAndSet(value16, BidUiState.copy$default((BidUiState) value16, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, AmountFormatter.withPrefix((int) value13.minBet, "Minimum bet amount is ₹"), null, new MinBetAmountError(value13.minBet), 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        } else {
                            mutableStateFlow16 = mutableStateFlow13;
                        }
                    }
                } else if (doubleOrNull5.doubleValue() > value13.maxBet) {
                    MutableStateFlow mutableStateFlow17 = mutableStateFlow13;
                    while (true) {
                        Object value17 = mutableStateFlow17.getValue();
                        if (mutableStateFlow17.compareAndSet(value17, BidUiState.copy$default((BidUiState) value17, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, AmountFormatter.withPrefix((int) value13.maxBet, "Maximum bet amount is ₹"), null, new MaxBetAmountError(value13.maxBet), 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        } else {
                            mutableStateFlow17 = mutableStateFlow13;
                        }
                    }
                } else {
                    // The cost is the amount times the number of selected digits, so 20 on three
                    // digits costs 60.0. It must not exceed walletBalance; an equal cost is
                    // allowed.
                    double size = doubleOrNull5.doubleValue() * value13.selectedDigits.size();
                    if (size > value13.walletBalance) {
                        MutableStateFlow mutableStateFlow18 = mutableStateFlow13;
                        while (true) {
                            Object value18 = mutableStateFlow18.getValue();
                            if (mutableStateFlow18.compareAndSet(value18, BidUiState.copy$default((BidUiState) value18, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Insufficient wallet balance", null, new InsufficientWalletBalanceError(size, value13.walletBalance), 0.0d, 0.0d, false, null, 8060927))) {
                                break;
                            } else {
                                mutableStateFlow18 = mutableStateFlow13;
                            }
                        }
                    } else {
                        // The coroutine gets the snapshot and the already parsed amount, so it
                        // does not parse the text again.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(bidViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FixedDigitsBidCoroutine(value13, bidViewModel2, doubleOrNull5, null));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                this.$viewModel.resetForm();
                return Unit.INSTANCE;
            case 9:
                this.$viewModel.resetForm();
                return Unit.INSTANCE;
            default:
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
        }
    }
}
