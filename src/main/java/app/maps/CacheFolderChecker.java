/*
 * Reports a cache directory as full once it holds 30 or more entries, and passes the next
 * CacheCheck in the chain to the base class.
 */
package app.maps;

import java.io.File;

public final class CacheFolderChecker extends BaseCacheChecker {
    public final String dirPath;

    public CacheFolderChecker(String folder, CacheCheck next) {
        super(next);
        this.dirPath = folder;
    }

    @Override // app.maps.BaseCacheChecker
    public final boolean isFull() {
        int length;
        // A missing path counts as zero entries; for a path that is not a directory, list() yields
        // null, and the resulting exception is logged and also counted as zero, so the check
        // reports not full.
        try {
            File file = new File(this.dirPath);
            length = file.exists() ? file.list().length : 0;
        } catch (Throwable th) {
            FusLogger.log("fus", "gfn", th);
            length = 0;
        }
        return length >= 30;
    }
}
