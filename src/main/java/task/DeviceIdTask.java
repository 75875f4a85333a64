/*
 * Polls for a device id on the handler's thread, reposting itself until one is found, then stores
 * it in prefs under device_id.
 */
package task;

import android.os.Handler;
import android.text.TextUtils;

import app.App;

public final class DeviceIdTask extends HandlerTask {
    public DeviceIdTask(Handler handler) {
        super(handler);
    }

    @Override
    public final void run() {
        String did = App.deviceHelper.idProvider.getDeviceId();
        // An empty, null or "0" id counts as not yet known.
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            // No device id yet: schedule another attempt
            if (retryDelayMillis > 0) {
                handler.postDelayed(this, retryDelayMillis);
            } else {
                handler.post(this);
            }
        } else {
            App.getInstance().prefs.edit().putString("device_id", did).apply();
        }
    }
}
