/*
 * Two independent mutable flags, backward and forward, both false on creation.
 */
package app.data.model;

public final class ToggleState {
    public boolean backward;
    public boolean forward;
}
