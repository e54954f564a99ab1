/*
 * Holds an Executor and an EventRelay, both assigned from outside.
 */
package background;

import java.util.concurrent.Executor;

import player.EventRelay;

public final class Worker {
    public Executor executor;
    public EventRelay relay;
}
