/*
 * Empty type with no fields, passed to PlayerListener.onInfo.
 */
package player;

public final class PlayerInfo {
}
