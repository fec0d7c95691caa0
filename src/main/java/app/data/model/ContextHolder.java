/*
 * Wraps an Android Context by handing it straight to the ContextBase constructor.
 */
package app.data.model;

import android.content.Context;

public final class ContextHolder extends ContextBase {
    public ContextHolder(Context base) {
        super(base);
    }
}
