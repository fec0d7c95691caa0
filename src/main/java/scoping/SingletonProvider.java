package scoping;

import dagger.Lazy;

/**
 * A scoped provider that asks its delegate once and caches the result.
 */
public final class SingletonProvider implements javax.inject.Provider, Lazy {

  /**
   * Sentinel compared by identity, so a provided null stays distinct from a value not yet
   * computed.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance;
  public volatile Provider delegate;

  /**
   * Returns an existing SingletonProvider as is, so wrapping twice never nests caches.
   */
  public static javax.inject.Provider wrap(final Provider delegate) {
    // throws NullPointerException for a null delegate
    delegate.getClass();
    if (((Object) delegate) instanceof SingletonProvider) {
      return delegate;
    }
    final SingletonProvider singleton = new SingletonProvider();
    singleton.instance = UNINITIALIZED;
    singleton.delegate = delegate;
    return singleton;
  }

  /**
   * Fails when a recursive call produced a different instance than the one already stored.
   */
  public static void checkRecursion(Object instance, Object provider) {
    // Passes when nothing was stored yet, when a ReentrantMarker was stored, or when the same
    // object came back.
    if (instance != UNINITIALIZED && !(instance instanceof ReentrantMarker) && instance != provider) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + instance + " & " + provider + ". This is likely due "
          + "to a circular dependency.");
    }
  }

  /**
   * Double-checked locking: the delegate is called at most once and then released.
   */
  @Override
  public final Object get() {
    Object singleton = instance;
    // Reading the volatile field first avoids taking the lock once the value is set.
    if (singleton == UNINITIALIZED) {
      synchronized (this) {
        // Checked again under the lock because another thread may have filled the value while this
        // one waited.
        singleton = instance;
        if (singleton == UNINITIALIZED) {
          // A recursive get from inside the delegate can store a value first; checkRecursion
          // compares that value with this result.
          singleton = delegate.get();
          checkRecursion(instance, singleton);
          instance = singleton;
          // Dropping the delegate releases it and everything it references once it is no longer
          // needed.
          delegate = null;
        }
      }
    }
    return singleton;
  }
}
