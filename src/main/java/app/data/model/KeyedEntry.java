/*
 * Pairs a string key with an EntryPayload; both references are final once constructed.
 */
package app.data.model;

public final class KeyedEntry {
    public final String key;
    public final EntryPayload value;

    public KeyedEntry(String key, EntryPayload value) {
        this.key = key;
        this.value = value;
    }
}
