/*
 * Coroutine body that turns a list of chosen digits into the sorted double pannas still free for
 * betting. Each digit in range is looked up in PannaTable.doublePannasByDigit, and the per-digit
 * lists are joined, de-duplicated in first-seen order, sorted with PannaComparator and filtered
 * against the state's entered pannas. It works on the DpMotorState snapshot given at construction
 * and returns the list as the coroutine's value without suspending.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;

import panna.PannaComparator;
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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class FilteredNumbersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw digit input. It may hold values outside 0..9, and those are dropped before any lookup.
     */
    public final ArrayList $numbers;
    /**
     * Snapshot whose entered pannas are excluded. Pannas entered after this coroutine was built
     * are not seen.
     */
    public final DpMotorState $state;
    public final DpMotorViewModel this$0;

    public FilteredNumbersCoroutine(DpMotorViewModel dpMotorViewModel, ArrayList arrayList, DpMotorState dpMotorState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dpMotorViewModel;
        this.$numbers = arrayList;
        this.$state = dpMotorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilteredNumbersCoroutine(this.this$0, this.$numbers, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FilteredNumbersCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        DpMotorState dpMotorState = this.$state;
        this.this$0.getClass();
        PannaTable pannaTable = PannaTable.INSTANCE;
        ArrayList arrayList = this.$numbers;
        pannaTable.getClass();
        // Keep only single digits 0..9
        ArrayList arrayList2 = new ArrayList();
        for (Object num : arrayList) {
            int intValue = ((Number) num).intValue();
            if (intValue >= 0 && intValue < 10) {
                arrayList2.add(num);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // A digit with no entry in the map gives null, which is replaced with an empty list so
            // addAll always gets a list.
            List list = (List) ((Map) PannaTable.doublePannasByDigit).get(((Number) it.next()).intValue());
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(arrayList3, list);
        }
        // The LinkedHashSet removes a panna that is reached through more than one digit, or
        // through a repeated digit: input [3, 3] lists the pannas for digit 3 only once. The
        // comparator then fixes the final order.
        Iterable list2 = CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet(arrayList3)), new PannaComparator());
        // Drop pannas that already have a bid entered
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            // Filtering after sorting keeps the sorted order. If the input is empty or has no
            // digits in range, the result is an empty list.
            if (!dpMotorState.getEnteredPannas().contains(str)) {
                arrayList4.add(str);
            }
        }
        return arrayList4;
    }
}
