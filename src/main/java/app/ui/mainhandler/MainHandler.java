package app.ui.mainhandler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * Result of getMainLooper is discarded; the handler binds to the looper of the constructing
     * thread.
     */
    public MainHandler() {
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
