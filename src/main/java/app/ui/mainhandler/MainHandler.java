package app.ui.mainhandler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * The handler binds to the main looper, whatever thread constructs it.
     */
    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
