/*
 * Lets a SignalCache read and stamp two record classes through one adapter. Kind 0 treats every
 * object as a CellSignal and any other kind as a ScanRecord, and each override switches on kind to
 * get the key, timestamp or level, or to set the timestamp. A null object gives an empty key,
 * timestamp 0 or a fixed level.
 */
package app.maps;

import android.content.Context;
import android.os.Handler;

public final class FieldAccessor extends SignalCache {
    /**
     * Fixed at construction; an object that is not of the class kind selects throws
     * ClassCastException at the cast.
     */
    public final int kind;

    public FieldAccessor(Context context, String name, Handler handler, int kind) {
        super(context, name, handler);
        this.kind = kind;
    }

    @Override
    public final String getKey(Object obj) {
        String empty = "";
        switch (this.kind) {
            case 0:
                CellSignal cell = (CellSignal) obj;
                if (cell != null) {
                    return cell.toKey();
                }
                return empty;
            default:
                ScanRecord item = (ScanRecord) obj;
                if (item != null) {
                    // ScanRecords are keyed as group#id, so group 3 and id 7 give "3#7".
                    return item.group + "#" + item.id;
                }
                return empty;
        }
    }

    @Override
    public final long getTimestamp(Object obj) {
        long timestamp = 0;
        switch (this.kind) {
            case 0:
                CellSignal cell = (CellSignal) obj;
                if (cell != null) {
                    timestamp = cell.timestamp;
                }
                return timestamp;
            default:
                ScanRecord item = (ScanRecord) obj;
                if (item != null) {
                    timestamp = item.timestamp;
                }
                return timestamp;
        }
    }

    @Override
    public final int getLevel(Object obj) {
        // A null cell reports 99 and a null ScanRecord -113, matching CellSignal's defaults for
        // level and signalDbm.
        switch (this.kind) {
            case 0:
                CellSignal cell = (CellSignal) obj;
                if (cell == null) {
                    return 99;
                }
                return cell.level;
            default:
                ScanRecord item = (ScanRecord) obj;
                if (item == null) {
                    return -113;
                }
                return item.level;
        }
    }

    @Override
    public final void setTimestamp(Object obj, long timestamp) {
        switch (this.kind) {
            case 0:
                CellSignal cell = (CellSignal) obj;
                if (cell != null) {
                    cell.timestamp = timestamp;
                }
                break;
            default:
                ScanRecord item = (ScanRecord) obj;
                if (item != null) {
                    item.timestamp = timestamp;
                    break;
                }
                break;
        }
    }

    @Override
    public final long getCapacity() {
        // 100 entries for cells, 1000 for any other kind.
        return (long) (this.kind != 0 ? 1000 : 100);
    }
}
