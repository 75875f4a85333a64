/*
 * Pairs an int type with a byte array, stored as passed and never reassigned.
 */
package app.maps;

import androidx.annotation.NonNull;

public final class PayloadChunk {
    public final int type;
    public final byte[] data;

    public PayloadChunk(int type, @NonNull byte[] data) {
        this.type = type;
        this.data = data;
    }
}
