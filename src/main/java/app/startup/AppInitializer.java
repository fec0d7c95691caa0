/*
 * Runs startup components in dependency order. discoverAndInitialize scans a metadata Bundle for
 * keys whose value equals a string resource, loads each such key as a class, keeps those
 * implementing Initializer, and hands each to doInitialize. doInitialize instantiates the class
 * through its no-argument constructor and first initializes every declared dependency not yet
 * done, recursing as needed. It then calls create with the application context and caches the
 * result by class in mInitialized, which lasts across calls, so each class is created at most once
 * per AppInitializer. A per-discovery initializing set tracks the classes in progress so that
 * dependency cycles are caught.
 */
package app.startup;

import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Discovers {@link Initializer}s listed in a metadata {@link Bundle} and initializes them
 * together with their dependencies.
 */
public final class AppInitializer {

    /**
     * volatile so that the unlocked first check in getInstance never sees a partly constructed
     * instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    /**
     * The application context is kept, not the caller's context, so the singleton does not hold on
     * to a shorter-lived context.
     */
    public final Context mContext;
    /**
     * Discovered classes accumulate across discoverAndInitialize calls and are never removed.
     */
    public final HashSet mDiscovered;
    /**
     * Maps each Initializer class to the object its create returned; a class found here is never
     * created again.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Retrieves an instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the check is repeated inside the lock so only one instance is
        // built. The context passed on later calls is ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Discovers all `Initializers` within the application.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        // Metadata entries whose value equals this string name an Initializer class.
        String startup = mContext.getString(2131492873);
        // A null Bundle makes discovery do nothing.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key whose value matches but which names no loadable class aborts the
                        // whole discovery with StartupException.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }

                if (!mDiscovered.isEmpty()) {
                    for (Class component : (HashSet<Class>) mDiscovered) {
                        // The same initializing set is used for every top-level component. Each
                        // success removes what it added, so the set is empty again between
                        // components.
                        doInitialize(component, initializing);
                    }
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Initializes a {@link Initializer} and it's dependencies.
     */
    public final Object doInitialize(
            Class component,
            HashSet initializing) {

        if (androidx.tracing.Trace.isEnabled()) {
            Trace.beginSection(component.getSimpleName());
        }

        try {
            // A class already in progress means a cycle. For example, if A depends on B and B on
            // A, the inner call for A throws IllegalStateException, which B's catch and then A's
            // catch each wrap in StartupException.
            if (initializing.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.",
                    component.getName()));
            }

            Object result;

            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Requires a no-argument constructor. Lacking one, or failing inside it,
                    // surfaces as StartupException through the catch below.
                    Object instance = component.getDeclaredConstructor().newInstance();

                    Initializer initializer = (Initializer) instance;
                    List dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            // Dependencies are only initialized here; their results are cached but
                            // not passed to this initializer's create, which gets just the
                            // context.
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing); // recursive call
                            }
                        }
                    }

                    result = initializer.create(mContext);
                    // The component leaves the in-progress set and enters the cache only after
                    // create returns normally.
                    initializing.remove(component);
                    mInitialized.put((Class) component, result);
                } catch (Throwable throwable) {
                    // Any failure, including the cycle error from a dependency, is rethrown
                    // wrapped in StartupException.
                    throw new StartupException(throwable);
                }
            } else {
                // Already initialized: the cached result is returned without building a new
                // instance or calling create again.
                result = mInitialized.get(component);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }
}
