/*
 * An EventRelay subtype that declares no methods of its own.
 */
package playback;

import player.EventRelay;

public interface EventForwarder extends EventRelay {
}
