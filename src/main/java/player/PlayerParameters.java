/*
 * Empty type held by PlayerCore and passed to onParameters.
 */
package player;

public final class PlayerParameters {
}
