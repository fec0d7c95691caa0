/*
 * Suspend lambda that turns one Pagination page into a GroupedWins result. It buckets the page's
 * WinRecord items by formatted settlement date, adds up their win amounts, and wraps the page, the
 * buckets and the total together. No step suspends, so the result is returned in a single call.
 */
package composables;

import com.dorvatec.sattamatka.domain.model.WinRecord;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.paging.IstDateFormatter;
import app.paging.Pagination;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Groups the records of a page by settlement date and sums their win amounts.
 */
public final class GroupWinsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pagination $page;

    public GroupWinsCoroutine(Pagination pagination, Continuation completion) {
        super(2, completion);
        this.$page = pagination;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GroupWinsCoroutine(this.$page, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupWinsCoroutine coroutine = (GroupWinsCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        );
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pagination pagination = this.$page;
        Iterable records = pagination.items;
        // A LinkedHashMap keeps dates in the order their first record appears, so records dated A,
        // B, A give keys A then B, with A holding the first and third records in page order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object key : records) {
            String date = IstDateFormatter.formatDate(((WinRecord) key).getSettledAtIst());
            Object value = linkedHashMap.get(date);
            if (value == null) {
                value = new ArrayList();
                linkedHashMap.put(date, value);
            }
            ((List) value).add(key);
        }
        // A second pass over the same items sums the win amounts as doubles. Amounts 10, 5 and 2
        // give 17.0, and an empty page gives an empty map and 0.0.
        Iterator resp = pagination.items.iterator();
        double total = 0.0;
        while (resp.hasNext()) {
            total += ((WinRecord) resp.next()).getWinAmount();
        }
        return new GroupedWins(pagination, linkedHashMap, total);
    }
}
