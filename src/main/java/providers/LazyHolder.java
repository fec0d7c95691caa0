/*
 * Empty generic interface with one nested empty generic interface and no methods.
 */
package providers;

public interface LazyHolder<T> {

  public interface LazyHolderEntry<T> { }
}
