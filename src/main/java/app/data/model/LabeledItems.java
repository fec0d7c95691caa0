/*
 * Groups a mutable label with a raw ArrayList that each instance creates empty.
 */
package app.data.model;

import java.util.ArrayList;

public final class LabeledItems {
    public final ArrayList items = new ArrayList();
    public String label;
}
