/*
 * Lazily created process-wide instance that owns one ExecutorHolder, created under double-checked
 * locking.
 */
package app.core;

import factory.SharedFactory;

public class AppSingleton extends BaseHolder {
    public static volatile AppSingleton instance;
    public final ExecutorHolder executors;
    public static final SharedFactory sharedFactory = new SharedFactory(1);

    private AppSingleton() {
        super();
        this.executors = new ExecutorHolder();
    }

    public static AppSingleton getInstance() {
        // Fast path without the lock; the volatile field makes a fully built instance visible to
        // other threads.
        if (instance != null) {
            return instance;
        }
        synchronized (AppSingleton.class) {
            // Checked again inside the lock, so two threads racing here create only one instance.
            if (instance == null) {
                instance = new AppSingleton();
            }
        }
        return instance;
    }
}
