/*
 * Mutable holder for a name, description, three nullable Boolean flags and extras.
 */
package app.callback;

import java.util.Map;

public final class ConfigHolder {
    public String name;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
    public String description;
    public Map extras;
}
