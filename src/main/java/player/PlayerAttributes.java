/*
 * Empty type with no fields, passed to PlayerListener.onAttributes.
 */
package player;

public final class PlayerAttributes {
}
