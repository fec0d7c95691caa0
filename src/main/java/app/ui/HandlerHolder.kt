package app.ui

import android.os.Handler

/** The main-thread handler that posted tasks run on; a cancelled task is taken off it again. */
class HandlerHolder(val handler: Handler)
