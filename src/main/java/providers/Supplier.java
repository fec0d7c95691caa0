/*
 * Generic supplier whose get returns Object rather than T, so callers cast the results.
 */
package providers;

public interface Supplier<T> {
  Object get();
}
