/*
 * Holds the current PlayerParameters, null until assigned.
 */
package playerimpl;

import player.PlayerParameters;

public final class PlayerCore {
    public PlayerParameters parameters;
}
