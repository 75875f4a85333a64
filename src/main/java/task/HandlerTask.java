package task;

import android.os.Handler;

/** A task posted on a handler: first after delayMillis, again after retryDelayMillis when it retries. */
public abstract class HandlerTask implements Runnable {
    public final Handler handler;
    public long delayMillis = 0;
    /**
     * Milliseconds. A delayMillis of zero posts the first run with no wait.
     */
    public long retryDelayMillis = 1000;

    public HandlerTask(Handler handler) {
        this.handler = handler;
    }
}
