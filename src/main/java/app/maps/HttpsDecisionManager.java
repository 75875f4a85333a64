/*
 * Decides whether the device and the app's target SDK both reach API 28. initialize loads the
 * check flag from preferences and the target SDK from the application info, and sets up the shared
 * ContextHolder and DeviceInfo.infoProvider; isSdkSupported then reads that state. The state
 * object is recreated whenever it is found null, and InstanceHolder supplies one shared manager.
 */
package app.maps;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class HttpsDecisionManager {

    public volatile DecisionState state = new DecisionState();

    public final void initialize(Context context) {
        if (this.state == null) {
            this.state = new DecisionState();
        }
        // Whether the target SDK is checked comes from the preference "a3", which defaults to
        // true.
        this.state.needsTargetCheck = PrefsUtil.getBoolean(context, "a3", true);
        DecisionState state = this.state;
        // The target SDK is read only when a context is given and no positive value is stored yet.
        if (!(context == null || state.targetSdk > 0)) {
            state.targetSdk = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        }
        // Double-checked creation, so only one ContextHolder is built even when several threads
        // initialize at once.
        if (ContextHolder.instance == null) {
            synchronized (ContextHolder.class) {
                if (ContextHolder.instance == null) {
                    ContextHolder.instance = new ContextHolder(context);
                }
            }
        }
        synchronized (ContextHolder.instance) {
            try {
                if (DeviceInfo.infoProvider == null) {
                    DefaultInfoProvider provider = new DefaultInfoProvider();
                    if (DeviceInfo.infoProvider == null) {
                        DeviceInfo.infoProvider = provider;
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * With the check on, device 29 and target 26 give false; with the check off, the same pair
     * gives true. A device below 28 gives false either way.
     */
    public final boolean isSdkSupported() {
        if (this.state == null) {
            this.state = new DecisionState();
        }
        DecisionState state = this.state;
        int targetSdk = Build.VERSION_CODES.P;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean targetSupported = true;
        boolean deviceSupported = sdkInt >= Build.VERSION_CODES.P;
        if (state.needsTargetCheck) {
            // an unknown target SDK counts as 28
            if (state.targetSdk > 0) {
                targetSdk = state.targetSdk;
            }
            if (targetSdk < Build.VERSION_CODES.P) {
                targetSupported = false;
            }
        }
        if (!deviceSupported || !targetSupported) {
            return false;
        }
        return true;
    }

    public static final class DecisionState {
        public int targetSdk = 0;
        public boolean needsTargetCheck = true;
    }

    public HttpsDecisionManager() {
        // The literal contains letters, so "HttpsDecisionUtil" is the tag registered.
        support.Tags.register(TextUtils.isDigitsOnly("HttpsDecisionUtil") ? "SPUtil" : "HttpsDecisionUtil");
    }

    /**
     * The JVM initializes this holder class on first use, which creates INSTANCE once and lazily.
     */
    public static final class InstanceHolder {

        public static final HttpsDecisionManager INSTANCE = new HttpsDecisionManager();
    }
}
