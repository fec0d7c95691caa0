package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A {@link Initializer} identifies a component which expects to be initialized.
 * <p>
 * {@link Initializer} also allows expressing dependencies on other {@link Initializer}
 * that need to be initialized.
 *
 * @param <T> The Component being created.
 */
public interface Initializer<T> {

    /**
     * Initializes and returns a component.
     *
     * @param context the application context.
     * @return An instance of T.
     */
    Object create(Context context);

    /**
     * Returns a list of dependencies that this {@link Initializer} depends on.
     * <p>
     * If this {@link Initializer} depends on another {@link Initializer} then
     * the dependency's {@link Initializer#create(Context)} will be called first.
     */
    List dependencies();
}
