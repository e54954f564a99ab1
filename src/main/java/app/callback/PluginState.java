/*
 * Owns a single InstanceStore, created along with the state object.
 */
package app.callback;

public final class PluginState {
    public final InstanceStore instanceStore = new InstanceStore();
}
