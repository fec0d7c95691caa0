/*
 * Empty marker class whose int constructor ignores its argument.
 */
package common.coroutines;

public final class CoroutineMarkers {
    public CoroutineMarkers(int unused) {
        this();
    }

    private CoroutineMarkers() {}
}
