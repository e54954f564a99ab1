/*
 * Receives player updates through one method for each kind: parameters, attributes, info,
 * commands, text and state.
 */
package player;

import text.TextGroup;

public interface PlayerListener {
    void onParameters(PlayerParameters parameters);

    void onAttributes(PlayerAttributes attributes);

    void onInfo(PlayerInfo info);

    void onCommands(PlayerCommands commands);

    void onText(TextGroup text);

    void onState(PlayerState state);
}
