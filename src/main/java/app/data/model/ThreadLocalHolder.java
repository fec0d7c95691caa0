/*
 * Has no members; loading it only runs a block creating a SealedHolder and a ThreadLocal.
 */
package app.data.model;

public final class ThreadLocalHolder {
    static {
        new SealedHolder(0);
        new ThreadLocal<>();
    }
}
