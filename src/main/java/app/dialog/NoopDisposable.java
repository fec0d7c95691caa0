/*
 * Disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package app.dialog;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoopDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
