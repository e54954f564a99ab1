package playerimpl;

import player.PlayerParameters;

public final class PlayerCore {
    public static int mode;
    public PlayerParameters parameters;
}
