/*
 * Holds a volatile activity reference and a copy-on-write callback set, both readable across
 * threads without locking.
 */
package app.dispatch;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CallbackRegistry {

    public volatile ComponentActivity listener;
    public final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet<>();

}
