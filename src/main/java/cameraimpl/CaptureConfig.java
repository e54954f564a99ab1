/*
 * Immutable request description holding template type, repeating flag, options and callbacks; the
 * map and list are stored as given, so CaptureConfigBuilder.build hands in copies.
 */
package cameraimpl;

import java.util.List;
import java.util.Map;

public final class CaptureConfig {
    public final int templateType;
    public final boolean useRepeating;
    public final Map options;
    public final List callbacks;

    public CaptureConfig(int templateType, boolean useRepeating, Map options, List callbacks) {
        this.templateType = templateType;
        this.useRepeating = useRepeating;
        this.options = options;
        this.callbacks = callbacks;
    }
}
