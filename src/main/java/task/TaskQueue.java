/*
 * Keeps in source either a list of handler tasks or a read-only file, set by whichever constructor
 * runs. The Handler constructor lists one DeviceIdTask. runAll posts each listed task on that
 * task's own handler, and close shuts the file if there is one.
 */
package task;

import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final Object source;

    @SuppressWarnings("unchecked")
    public final void runAll() {
        // A queue read from a file holds no tasks to post.
        if (!(source instanceof List)) {
            return;
        }
        List<HandlerTask> list = (List<HandlerTask>) source;
        for (HandlerTask t : list) {
            try {
                // A positive delayMillis posts with that delay; zero or less posts without delay.
                // A throw while posting one task is caught and the loop goes on to the next.
                if (t.delayMillis > 0) {
                    t.handler.postDelayed(t, t.delayMillis);
                } else {
                    t.handler.post(t);
                }
            } catch (Throwable e) {
            }
        }
    }

    public TaskQueue(Handler main) {
        source = new ArrayList<HandlerTask>(3);
        ((List<HandlerTask>) source).add(new DeviceIdTask(main));
    }

    public TaskQueue(File file) throws FileNotFoundException {
        source = new RandomAccessFile(file, "r");
    }

    /** Closes the file that the file constructor opened. */
    public final void close() throws IOException {
        if (source instanceof RandomAccessFile) {
            ((RandomAccessFile) source).close();
        }
    }
}
