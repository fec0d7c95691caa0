/*
 * Holds a fixed pool of at most four threads made by WorkerThreadFactory; the lock field starts as
 * null.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder extends BaseHolder {
    public Object lock;
    public final ExecutorService threadPool;

    public ExecutorHolder() {
        super();
        this.threadPool = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }
}
