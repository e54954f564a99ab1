/*
 * Holds a PlayerCore reference, null until assigned.
 */
package playerimpl;

public final class PlayerEventHolder {
    public PlayerCore player;
}
