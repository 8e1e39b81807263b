package app.threading

import android.os.Handler

/** The main thread's handler that MainThreadHandler makes once (an asynchronous one where the platform has it). */
class MainThreadWrapper(val handler: Handler)
