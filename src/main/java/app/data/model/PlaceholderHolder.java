/*
 * Empty class; the int passed in is dropped and only the private constructor runs.
 */
package app.data.model;

public final class PlaceholderHolder {
    public PlaceholderHolder(int i) {
        this();
    }

    private PlaceholderHolder() {
    }
}
