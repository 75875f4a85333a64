/*
 * Queues LogRecords as UploadTask jobs. Mode 1 serializes one record and mode 2 concatenates a
 * list, and both write the bytes through uploadBytes into log type "e" under a fresh file name.
 * Mode 3 fills in an upload strategy and checker chain for the same log type and calls
 * LogWriter.upload. Writes take the RecordUploader class lock, so single and batch writes don't
 * interleave.
 */
package app.maps;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RecordUploader {
    /**
     * Both fields are read only when a mode 3 task builds its SizeLimitChecker; cacheSizeKb is
     * multiplied by 1024 there, so 50 becomes 51,200 bytes.
     */
    public static boolean uploading;
    public static int cacheSizeKb;

    /**
     * The synchronized modifier and the inner block use the same class monitor, which is
     * reentrant. A null or empty list queues nothing, and any failure while queuing is dropped.
     */
    public static synchronized void uploadRecords(Context context, ArrayList<LogRecord> records) {
        synchronized (RecordUploader.class) {
            if (records != null) {
                try {
                    if (records.size() != 0) {
                        com.amap.api.col.jmsl.q_2.d.a(new UploadTask(context, records));
                    }
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Unlike the list form, this makes no null check; the task itself skips a null context or
     * record.
     */
    public static synchronized void uploadRecord(LogRecord record, Context context) {
        synchronized (RecordUploader.class) {
            com.amap.api.col.jmsl.q_2.d.a(new UploadTask(context, record));
        }
    }

    public static void uploadBytes(Context context, byte[] data) {
        LogConfig config = LogConfigs.create();
        LogConfigs.setup(context, config, "e", 1000, 307200, "2");
        if (config.encoder == null) {
            config.encoder = new PlainEncoder();
        }
        // The name is a random number from 0 to 99 followed by System.nanoTime(), so 42 and
        // 123456789 give "42123456789".
        String fileName = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            LogWriter.write(fileName, data, config);
        } catch (Throwable e) {
            FusLogger.log("stm", "wts", e);
        }
    }

    /**
     * The public record constructors set mode to 1 for one record or 2 for a list; mode 3 is
     * reached only through the (Context, int) constructor.
     */
    public static final class UploadTask extends PoolTask {
        public final Context context;
        public List<LogRecord> records;
        public LogRecord record;
        public final int mode;

        public UploadTask(Context context, ArrayList<LogRecord> records) {
            this(context, 2);
            this.records = records;
        }

        public UploadTask(Context context, LogRecord record) {
            this(context, 1);
            this.record = record;
        }

        @Override
        public final void runTask() {
            int mode = this.mode;
            if (mode == 1) {
                try {
                    if (this.context != null && this.record != null) {
                        synchronized (RecordUploader.class) {
                            if (this.context != null && this.record != null) {
                                RecordUploader.uploadBytes(this.context, this.record.toBytes());
                            }
                        }
                    }
                } catch (Throwable e) {
                    FusLogger.log("stm", "as", e);
                }
            } else if (mode == 2) {
                try {
                    synchronized (RecordUploader.class) {
                        if (this.records != null && this.context != null) {
                            // bytes starts empty; if any record fails to serialize, the catch logs
                            // it and the empty array is still passed to uploadBytes.
                            byte[] bytes = new byte[0];
                            ByteArrayOutputStream stream = null;
                            try {
                                stream = new ByteArrayOutputStream();
                                for (LogRecord item : this.records) {
                                    // Null entries are skipped; the others are concatenated in
                                    // list order with no separator.
                                    if (item != null) {
                                        stream.write(item.toBytes());
                                    }
                                }
                                bytes = stream.toByteArray();
                            } catch (Throwable e) {
                                FusLogger.log("stm", "aStB", e);
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            RecordUploader.uploadBytes(this.context, bytes);
                        }
                    }
                } catch (Throwable e) {
                    FusLogger.log("stm", "apb", e);
                }
            } else if (mode == 3) {
                try {
                    if (this.context == null) {
                        return;
                    }
                    LogConfig config = LogConfigs.create();
                    LogConfigs.setup(this.context, config, "e", 1000, 307200, "2");
                    // Each part is filled only when setup left it unset, except the interval,
                    // which is set to one hour on every run; the key falls back to "cKey".
                    if (config.uploadStrategy == null) {
                        config.uploadStrategy = new UploadStrategy(new ContextUploadStrategy(this.context, new WrappedStrategy(new StrategyStep(new BaseStrategy()))));
                    }
                    config.interval = DateUtils.HOUR_IN_MILLIS;
                    if (TextUtils.isEmpty(config.key)) {
                        config.key = "cKey";
                    }
                    if (config.checker == null) {
                        config.checker = new TimedChecker(this.context, config.interval, config.key,
                                new StorageChecker(config.storage,
                                new SizeLimitChecker(this.context, RecordUploader.uploading, 20480, 20480, "staticUpdate", RecordUploader.cacheSizeKb * 1024)));
                    }
                    LogWriter.upload(config);
                } catch (Throwable e) {
                    FusLogger.log("stm", "usd", e);
                }
            }
        }

        public UploadTask(Context context, int mode) {
            this.context = context;
            this.mode = mode;
        }
    }
}
