/*
 * Collects template type, repeating flag, options and callbacks, then build snapshots them into a
 * CaptureConfig.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CaptureConfigBuilder {
    public int templateType;
    public boolean useRepeating;
    public final HashMap options = new HashMap();
    public final ArrayList callbacks = new ArrayList();

    public void addOptions(Map options) {
        // A later map overwrites earlier values for the same key.
        this.options.putAll(options);
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }

    public CaptureConfig build() {
        // Copies, so reusing the builder after build leaves earlier configs unchanged.
        return new CaptureConfig(templateType, useRepeating, new HashMap(options), new ArrayList(callbacks));
    }
}
