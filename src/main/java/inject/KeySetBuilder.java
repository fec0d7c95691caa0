package inject;

import java.util.ArrayList;

/**
 * Collects the view model keys in the order they are added; ViewModelCImpl copies them into a set.
 */
public final class KeySetBuilder {
    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }
}
