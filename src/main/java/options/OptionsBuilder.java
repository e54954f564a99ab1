/*
 * Collects key-value options into a HashMap sized by the constructor argument; build returns an
 * unmodifiable copy that later set calls do not affect.
 */
package options;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OptionsBuilder {
    public final HashMap options;

    public OptionsBuilder(int size) {
        options = new HashMap(size);
    }

    public void set(Object key, Object value) {
        options.put(key, value);
    }

    public Map build() {
        return Collections.unmodifiableMap(new HashMap(options));
    }
}
