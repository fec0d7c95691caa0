package scoping;

/**
 * @param <T> - the type of the provided instance.
 */
public interface Provider<T> extends javax.inject.Provider<T> {

}
