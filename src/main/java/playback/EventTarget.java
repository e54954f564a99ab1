/*
 * Another EventRelay subtype, with no methods of its own.
 */
package playback;

import player.EventRelay;

public interface EventTarget extends EventRelay {
}
