/*
 * Converts a list of cell objects into TileKey records and submits them as one batch to the shared
 * ItemSink. TileKey and TimedValue both expose a long key and an int value through RouteItem;
 * TileKey packs two coordinates into its key, while TimedValue uses its timestamp as the key and
 * its level as the value.
 */
package app.maps;

import com.amap.api.col.jmsl.jk;
import com.amap.api.col.jmsl.jl;
import com.amap.api.col.jmsl.jm;
import com.amap.api.col.jmsl.jn;
import com.amap.api.col.jmsl.jo;

import java.util.ArrayList;

public final class PointBatch {

    public static final class TileKey implements RouteItem {
        public final int tileX;
        public final int tileY;
        public final int value;

        public TileKey(int tileX, int tileY, int value) {
            this.tileX = tileX;
            this.tileY = tileY;
            this.value = value;
        }

        /**
         * Example: tileX 1 and tileY -1 give 4294967296 + 4294967295 = 8589934591; without the
         * masks, a negative tileY would sign-extend and overwrite tileX's bits.
         */
        @Override // app.maps.RouteItem
        public final long getKey() {
            // tileX in the high 32 bits, tileY in the low 32 bits, both taken unsigned
            return ((this.tileX & 4294967295L) << 32) | (this.tileY & 4294967295L);
        }

        @Override // app.maps.RouteItem
        public final int getValue() {
            return this.value;
        }
    }

    public static final class TimedValue implements RouteItem {
        public final int level;
        public final long timestamp;

        public TimedValue(long timestamp, int level) {
            this.timestamp = timestamp;
            this.level = level;
        }

        @Override // app.maps.RouteItem
        public final long getKey() {
            return this.timestamp;
        }

        @Override // app.maps.RouteItem
        public final int getValue() {
            return this.level;
        }
    }

    /**
     * The static synchronized modifier and the inner block both lock PointBatch.class, so
     * concurrent batches are converted and submitted one at a time.
     */
    public static synchronized void convertAndSubmit(ArrayList list) {
        synchronized (PointBatch.class) {
            // A null or empty list submits nothing; otherwise exactly one batch is submitted, even
            // if no element converts and the batch is empty.
            if (list != null) {
                if (!list.isEmpty()) {
                    ArrayList converted = new ArrayList(list.size());
                    for (jk cell : (ArrayList<jk>) list) {
                        TileKey tileKey;
                        if (cell instanceof jm) {
                            tileKey = new TileKey(((jm) cell).j, ((jm) cell).k, ((jm) cell).c);
                        } else if (cell instanceof jn) {
                            tileKey = new TileKey(((jn) cell).j, ((jn) cell).k, ((jn) cell).c);
                        } else if (cell instanceof jo) {
                            tileKey = new TileKey(((jo) cell).j, ((jo) cell).k, ((jo) cell).c);
                        } else if (cell instanceof jl) {
                            tileKey = new TileKey(((jl) cell).k, ((jl) cell).l, ((jl) cell).c);
                        } else {
                            continue;
                        }
                        converted.add(tileKey);
                    }
                    ItemSink.getInstance().submit(converted);
                }
            }
        }
    }
}
