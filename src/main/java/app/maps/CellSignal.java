/*
 * Holds one cell's identity and signal fields and handles identity by cell type. toKey and
 * toKeyWithFlag build '#'-joined strings from the fields of that type, equals and hashCode work on
 * the three identity fields of that type, and copy (also used by clone) duplicates every field.
 * Types 1 to 5 are handled; any other type has a null key and compares unequal.
 */
package app.maps;

public final class CellSignal {
    public int cellType = 0;
    public boolean registered = false;
    public int mcc = 0;
    public int mnc = 0;
    public int cid = 0;
    public int lac = 0;
    public long nci = 0;
    public int rssiLevel = 0;
    public int ecNo = 0;
    public int pci = 0;
    public int psc = 0;
    public int bid = 0;
    public int signalDbm = -113;
    public int maxValue = 32767;
    public int minDelay = Integer.MAX_VALUE;
    public int bitErrorRate = Integer.MAX_VALUE;
    public boolean valid = true;
    /**
     * Starts at 99, the same value FieldAccessor returns as the level of a null cell.
     */
    public int level = 99;
    public long timestamp = 0;

    public CellSignal(int type, boolean registered) {
        this.cellType = type;
        this.registered = registered;
    }

    /**
     * Types 1, 3, 4 and 5 share the form type#mcc#mnc#0#area, where area is nci for type 5 and lac
     * otherwise: type 1 with mcc 310, mnc 26 and lac 100 gives "1#310#26#0#100". Type 2 gives
     * "2#pci#psc#bid", and any other type returns null.
     */
    public final String toKey() {
        if (this.cellType != 1) {
            int type = this.cellType;
            if (type != 2) {
                switch (type) {
                    case 3:
                    case 4:
                        break;
                    case 5:
                        break;
                    default:
                        return null;
                }
            } else {
                return this.cellType + "#" + this.pci + "#" + this.psc + "#" + this.bid;
            }
        }
        return this.cellType + "#" + this.mcc + "#" + this.mnc + "#0#" + (this.cellType == 5 ? this.nci : (long) this.lac);
    }

    /**
     * Prefixes 1 or 0 from valid, so the key above becomes "1#1#310#26#0#100". A null or empty key
     * gives the empty string rather than a flag alone.
     */
    public final String toKeyWithFlag() {
        String key = toKey();
        if (key == null || key.length() <= 0) {
            return "";
        }
        return (this.valid ? 1 : 0) + "#" + key;
    }

    /**
     * Every field is copied, so the copy equals the original and has the same hash.
     */
    public final CellSignal copy() {
        CellSignal copy = new CellSignal(this.cellType, this.registered);
        copy.mcc = this.mcc;
        copy.mnc = this.mnc;
        copy.cid = this.cid;
        copy.lac = this.lac;
        copy.nci = this.nci;
        copy.rssiLevel = this.rssiLevel;
        copy.ecNo = this.ecNo;
        copy.pci = this.pci;
        copy.psc = this.psc;
        copy.bid = this.bid;
        copy.signalDbm = this.signalDbm;
        copy.maxValue = this.maxValue;
        copy.minDelay = this.minDelay;
        copy.bitErrorRate = this.bitErrorRate;
        copy.valid = this.valid;
        copy.level = this.level;
        copy.timestamp = this.timestamp;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CellSignal)) {
            return false;
        }
        CellSignal other = (CellSignal) obj;
        if (other.cellType != 1) {
            int type = other.cellType;
            if (type != 2) {
                if (type == 3) {
                    if (this.cellType != 3) {
                        return false;
                    }
                    if (other.cid != this.cid || other.lac != this.lac || other.mnc != this.mnc) {
                        return false;
                    }
                } else if (type == 4) {
                    if (this.cellType != 4) {
                        return false;
                    }
                    if (other.cid != this.cid || other.lac != this.lac || other.mnc != this.mnc) {
                        return false;
                    }
                } else if (type != 5) {
                    return false;
                } else {
                    if (this.cellType != 5) {
                        return false;
                    }
                    if (other.cid != this.cid || other.nci != this.nci || other.bitErrorRate != this.bitErrorRate) {
                        return false;
                    }
                }
            } else if (this.cellType != 2) {
                return false;
            } else {
                if (other.bid != this.bid || other.psc != this.psc || other.pci != this.pci) {
                    return false;
                }
            }
        } else if (this.cellType != 1) {
            return false;
        } else {
            if (other.cid != this.cid || other.lac != this.lac || other.mnc != this.mnc) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String typeString = String.valueOf(this.cellType);
        int fieldsHash = 0;
        int lastField = 0;
        // Type 2 hashes bid, psc and pci, type 5 cid, nci and bitErrorRate, as equals compares them;
        // every other type hashes cid, lac and mnc.
        if (this.cellType == 5) {
            fieldsHash = String.valueOf(this.cid).hashCode() + String.valueOf(this.nci).hashCode();
            lastField = this.bitErrorRate;
        } else if (this.cellType != 2) {
            fieldsHash = String.valueOf(this.cid).hashCode() + String.valueOf(this.lac).hashCode();
            lastField = this.mnc;
        } else {
            fieldsHash = String.valueOf(this.bid).hashCode() + String.valueOf(this.psc).hashCode();
            lastField = this.pci;
        }
        // Each field enters through the hash of its decimal string. Adding the type string's hash
        // usually separates equal field values under different types, and the int sum may wrap.
        return fieldsHash + String.valueOf(lastField).hashCode() + typeString.hashCode();
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
