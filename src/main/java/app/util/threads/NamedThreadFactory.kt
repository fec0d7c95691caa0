/*
 * Thread factory that gives every thread the same fixed, unnumbered name and the daemon flag
 * chosen at construction.
 */
package app.util.threads

import java.util.concurrent.ThreadFactory

/**
 * Creates named, optionally daemon threads.
 */
class NamedThreadFactory(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, threadName).apply {
        isDaemon = daemon
    }
}
