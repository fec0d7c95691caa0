/*
 * Coroutine body that maps chosen digits to the pannas from PannaTable.pannasByDigit that have no
 * bid yet, sorted by numeric value. It joins the lists for digits in range and de-duplicates them
 * in first-seen order. It then drops anything in the handler's enteredPannas and sorts the rest
 * with NumericStringComparator. Unlike the double-panna variant, filtering comes before sorting
 * and the sort is numeric, so every panna string must parse as an int.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidDigitChangeHandler;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import panna.PannaTable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SpMotorNumbersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $numbers;
    /**
     * Its enteredPannas is read when the body runs, to exclude pannas already bid on.
     */
    public final BidDigitChangeHandler $state;
    public final SpMotorViewModel this$0;

    public SpMotorNumbersCoroutine(SpMotorViewModel spMotorViewModel, List list, BidDigitChangeHandler bidDigitChangeHandler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = spMotorViewModel;
        this.$numbers = list;
        this.$state = bidDigitChangeHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpMotorNumbersCoroutine(this.this$0, this.$numbers, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpMotorNumbersCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BidDigitChangeHandler bidDigitChangeHandler = this.$state;
        // Keep only single digits 0..9
        ArrayList arrayList = new ArrayList();
        for (Object next : this.$numbers) {
            int intValue = ((Number) next).intValue();
            if (intValue >= 0 && intValue < 10) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Number intValue2 : (ArrayList<Number>) arrayList) {
            PannaTable.INSTANCE.getClass();
            // A digit missing from the map gives null, which is replaced with an empty list so
            // addAll always gets a list.
            List list = (List) ((Map) PannaTable.pannasByDigit).get(intValue2.intValue());
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(arrayList2, list);
        }
        // This removes pannas reached through more than one digit, keeping the first occurrence.
        Iterable list2 = CollectionsKt.toList(new LinkedHashSet(arrayList2));
        // Drop pannas that already have a bid entered
        ArrayList arrayList3 = new ArrayList();
        for (Object next2 : list2) {
            if (!this.$state.enteredPannas.contains((String) next2)) {
                arrayList3.add(next2);
            }
        }
        // The numeric sort places "99" before "100", unlike a plain string sort. If the input is
        // empty or has no digits in range, the result is an empty list.
        return CollectionsKt.sortedWith(arrayList3, new NumericStringComparator());
    }
}
