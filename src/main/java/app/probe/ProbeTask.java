/*
 * Subclass of pgla with four methods whose bodies are empty, so calling any has no effect.
 */
package app.probe;

import com.volcengine.mobsecBiz.matrix.pgla;

public class ProbeTask extends pgla {
    private static final void runPrivateNoop() {}
    public static final void runStaticNoop() {}
    public static final void runSharedNoop() {}
    public strictfp void runInstanceNoop() {}
}
