/*
 * Scans the system ANR trace file for the main thread's stack and keeps the most recent lines in a
 * static ten-slot ring buffer. The scan stops once a line matches the trace keys of a registered
 * SdkInfo and five more lines have been counted. The buffered lines are then joined oldest first
 * and passed to reportLog, which adds device and network fields, names the entry by a digest of
 * the trace text and hands it to LogWriter. gConfig and hConfig are separate entry points that
 * each keep a weakly held TimedChecker and pass it to a ConfigTask. All fields are static, so
 * every scan shares one buffer and one set of match state.
 */
package app.maps;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.format.DateUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Vector;

/**
 * Reads the system ANR trace file and buffers lines from the main thread's stack. When a line
 * matches a registered SdkInfo's trace keys, an ANR entry is logged for that SdkInfo. All state is
 * static; each scan starts with the match flag and its line count reset.
 */
public final class AnrReporter {
    public static boolean bInitBegin = true;
    /**
     * Slot in traceList that receives the next buffered line. It is static and no scan resets it,
     * so a scan continues the ring from where the previous one stopped, and the rebuild treats it
     * as the oldest slot.
     */
    public static int index = 0;
    public static WeakReference<BaseCacheChecker> hKeyChecker = null;
    /**
     * Number of main-thread lines read after the matching line; the scan stops when it reaches 5.
     */
    public static int linesAfterMatch = 0;
    public static boolean match = false;
    /**
     * SdkInfo whose trace keys matched when match was last set; reportLog receives it as the owner
     * of the ANR entry.
     */
    public static SdkInfo matchedInfo = null;
    public static WeakReference<BaseCacheChecker> gKeyChecker = null;
    /**
     * Ring buffer holding the last ten main-thread lines; index wraps from 10 back to 0.
     */
    public static final String[] traceList = new String[10];

    public static void gConfig(Context context) {
        WeakReference<BaseCacheChecker> weakReference = gKeyChecker;
        if (weakReference == null || weakReference.get() == null) {
            // The checker is held only weakly and is rebuilt once it has been collected.
            gKeyChecker = new WeakReference<>(new TimedChecker(context, DateUtils.HOUR_IN_MILLIS, "gKey", new NetworkChecker(context)));
        }
        BaseCacheChecker checker = gKeyChecker.get();
        // The ConfigTask receives this checker with the tag "b"; hConfig does the same with its
        // own "hKey" checker and "d".
        com.amap.api.col.jmsl.q_2.d.a(new ConfigTask(context, checker, "b"));
    }

    public static void hConfig(Context context) {
        WeakReference<BaseCacheChecker> weakReference = hKeyChecker;
        if (weakReference == null || weakReference.get() == null) {
            hKeyChecker = new WeakReference<>(new TimedChecker(context, DateUtils.HOUR_IN_MILLIS, "hKey", new NetworkChecker(context)));
        }
        BaseCacheChecker checker = hKeyChecker.get();
        com.amap.api.col.jmsl.q_2.d.a(new ConfigTask(context, checker, "d"));
    }

    /**
     * Reads up to the last 1,024,000 bytes of the trace file and buffers the main thread's lines.
     * It logs an ANR entry of type 2 for the first registered SdkInfo whose trace keys a buffered
     * line matches, and returns quietly when no SdkInfo is registered or the file is missing.
     */
    public static void collectAnrTrace(Context context) {
        Vector<SdkInfo> infos = SdkRegistry.sdkInfos;
        try {
            // Reads the registry while holding the main Looper's monitor; if that throws, the list
            // is read again without the lock so the scan can still run.
            synchronized (Looper.getMainLooper()) {
                infos = SdkRegistry.sdkInfos;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            infos = SdkRegistry.sdkInfos;
        }
        if (infos != null && infos.size() != 0) {
            String trace = null;
            LineReader reader = null;
            FileInputStream fileInputStream = null;
            try {
                File file = new File("/data/anr/traces.txt");
                if (!file.exists()) {
                    return;
                }
                fileInputStream = new FileInputStream(file);
                // only the last part of a large trace file is read
                int available = fileInputStream.available();
                // available() is taken as the file length here: with 1,500,000 available bytes,
                // 476,000 are skipped and the last 1,024,000 are read.
                if (available > 1024000) {
                    fileInputStream.skip((long) (available - 1024000));
                }
                reader = new LineReader(fileInputStream, Charsets.DEFAULT);
                match = false;
                linesAfterMatch = 0;
                try {
                    boolean inMain = false;
                    // The loop has no condition. It ends on a break (a blank line inside the main
                    // block, or five counted lines after a match) or on an exception, and end of
                    // file arrives as the EOFException caught below.
                    while (true) {
                        String line = reader.readLine().trim();
                        // A line containing "pid" opens a process section. Lines are then skipped
                        // up to the one starting with "main" in quotes, and every line from there
                        // on is buffered.
                        if (line.contains("pid")) {
                            while (!line.startsWith("\"main\"")) {
                                line = reader.readLine();
                            }
                            inMain = true;
                        }
                        // A blank line after the main header ends the main thread's stack, so
                        // scanning stops there even without a match.
                        if (line.equals("") && inMain) {
                            break;
                        }
                        if (inMain) {
                            // the last ten lines are kept in a ring buffer
                            try {
                                // index can be 10 after the previous write, so it is wrapped
                                // before writing; this keeps the ten most recent lines in the
                                // buffer.
                                if (index > 9) {
                                    index = 0;
                                }
                                traceList[index] = line;
                                index++;
                            } catch (Throwable e) {
                                FusLogger.log("alg", "aDa", e);
                            }
                            // The check runs after the current line is buffered. With a match on
                            // line m, lines m+1 to m+5 raise the count to 5, and line m+6 is
                            // buffered before the break, so the saved trace ends six lines past
                            // the match.
                            if (linesAfterMatch == 5) {
                                break;
                            } else if (!match) {
                                // Only the first SdkInfo whose keys match the line is recorded;
                                // once match is set, no further lines are tested.
                                for (SdkInfo info : infos) {
                                    if (SdkRegistry.matches(line, info.getTraceKeys())) {
                                        matchedInfo = info;
                                        match = true;
                                        break;
                                    }
                                }
                            } else {
                                linesAfterMatch++;
                            }
                        }
                    }
                } catch (EOFException unused) {
                    // end of the trace file
                }
            } catch (FileNotFoundException unused) {
            } catch (Throwable e) {
                FusLogger.log("alg", "getA", e);
            } finally {
                // Reader and stream are closed in separate guarded blocks, so a failure closing
                // one still lets the other close.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable e) {
                        FusLogger.log("alg", "getA", e);
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable e) {
                        FusLogger.log("alg", "getA", e);
                    }
                }
            }
            // The ring is read back oldest first: slots index to 9, then 0 to index-1. With index
            // 3 the order is slots 3..9 then 0..2. Lines are joined with no separator, and a slot
            // never written adds the text null.
            if (match) {
                StringBuilder sb = new StringBuilder();
                try {
                    int oldest = index;
                    int newest = 0;
                    while (oldest < 10 && oldest <= 9) {
                        sb.append(traceList[oldest]);
                        oldest++;
                    }
                    while (newest < index) {
                        sb.append(traceList[newest]);
                        newest++;
                    }
                } catch (Throwable e) {
                    FusLogger.log("alg", "gLI", e);
                }
                trace = sb.toString();
            }
            // Only a non-empty trace with a recorded SdkInfo produces a log entry, sent as type 2
            // with the class name "ANR".
            if (trace != null && !"".equals(trace)) {
                SdkInfo info = matchedInfo;
                if (info != null) {
                    reportLog(context, info, 2, "ANR", trace);
                }
            }
        }
    }

    /**
     * Builds a comma-separated list of quoted key/value pairs: device fields first, then
     * timestamp, type, class name and detail. The entry is named by the hex digest of detail and
     * written through LogWriter under a log type chosen from type: 1 gives "b", 2 gives "d", 0
     * gives "c", and any other value writes nothing.
     */
    public static void reportLog(Context context, SdkInfo info, int type, String className, String detail) {
        int networkType;
        String date = StringCodec.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder sb = new StringBuilder();
        String sim = "";
        try {
            sim = DeviceInfo.getSim(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Each device lookup has its own guard, so a failing lookup leaves its field at the empty
        // string or -1 and the other fields are still filled.
        try {
            sb.append("\"sim\":\"");
            sb.append(sim);
            sb.append("\",\"sdkversion\":\"");
            sb.append(info.getSdkVersion());
            sb.append("\",\"product\":\"");
            sb.append(info.getProduct());
            sb.append("\",\"ed\":\"");
            sb.append(info.getEdition());
            sb.append("\",\"nt\":\"");
            int activeType = -1;
            try {
                networkType = DeviceInfo.getNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
                networkType = -1;
            }
            sb.append(networkType);
            sb.append("\",\"np\":\"");
            String provider = "";
            try {
                provider = DeviceInfo.getNetworkProvider(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(provider);
            sb.append("\",\"mnc\":\"");
            String mnc = "";
            // mnc is filled only below Android 10 (API 29) and only from an operator string of at
            // least five characters, taking the characters at positions 3 and 4 counted from zero:
            // "12345" gives "45".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    String operator = DeviceInfo.getNetworkOperator(context);
                    if (operator != null && operator.length() >= 5) {
                        mnc = operator.substring(3, 5);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            sb.append(mnc);
            sb.append("\",\"ant\":\"");
            try {
                activeType = DeviceInfo.getActiveNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(activeType);
            sb.append("\"");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String header = sb.toString();
        try {
            SignUtil.prepare(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        StringBuffer stringBuffer = new StringBuffer(header);
        stringBuffer.append(",\"timestamp\":\"");
        stringBuffer.append(date);
        stringBuffer.append("\",\"et\":\"");
        stringBuffer.append(type);
        stringBuffer.append("\",\"classname\":\"");
        stringBuffer.append(className);
        stringBuffer.append("\",\"detail\":\"");
        stringBuffer.append(detail);
        stringBuffer.append("\"");
        String payload = stringBuffer.toString();
        if (payload != null && !"".equals(payload)) {
            byte[] digest = null;
            // The hex digest of detail becomes the file name, so the same detail text yields the
            // same name; a failed digest leaves an empty array instead.
            if (detail != null) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance(StringCodec.decode("ETUQ1"));
                    messageDigest.update(StringCodec.toBytes(detail));
                    digest = messageDigest.digest();
                } catch (Throwable e) {
                    e.printStackTrace();
                    digest = new byte[0];
                }
            }
            String fileName = null;
            try {
                fileName = StringCodec.toHex(digest);
            } catch (Throwable e) {
                ErrorLogger.report(e, "ut", "csb2h");
            }
            String logType;
            if (type == 1) {
                logType = "b";
            } else if (type == 2) {
                logType = "d";
            } else if (type == 0) {
                logType = "c";
            } else {
                return;
            }
            LogConfig config = LogConfigs.create();
            LogConfigs.setup(context, config, logType, 1000, 4096000, "1");
            // The encoder chain is installed only when setup left config.encoder empty.
            if (config.encoder == null) {
                config.encoder = new WrappedEncoder(new ResponseDecoder(new DecoderConfig(new BasicEncoder())));
            }
            try {
                // Newlines are replaced with <br/> so the payload is written as one line; a write
                // failure is dropped without logging.
                LogWriter.write(fileName, StringCodec.toBytes(payload.replaceAll("\n", "<br/>")), config);
            } catch (Throwable unused) {
            }
        }
    }
}
