/*
 * Empty type with no fields, passed to PlayerListener.onState.
 */
package player;

public final class PlayerState {
}
