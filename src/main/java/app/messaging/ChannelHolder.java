/*
 * Empty final class; the int constructor argument is ignored and only delegates.
 */
package app.messaging;

public final class ChannelHolder {
    public ChannelHolder(int i) {
        this();
    }

    private ChannelHolder() {
    }
}
