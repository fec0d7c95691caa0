package app.home.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key or content type of a lazy list item: selector applied to the item at the given index. Every
 * kind behaves the same; kind only tells the lists apart.
 */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;
    public final Function1 selector;

    public ItemKeyLambda(int kind, List items, Function1 selector) {
        this.kind = kind;
        this.items = items;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
