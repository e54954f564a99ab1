/*
 * Empty type with no fields, passed to PlayerListener.onCommands.
 */
package player;

public final class PlayerCommands {
}
