package scoping;

import injection.InstanceProvider;

/**
 * @param <T> - the type of the provided instance.
 */
public interface Provider<T> extends InstanceProvider<T> {

}
