/*
 * Holds one InstanceStore, exposed as the final field instances.
 */
package app.callback;

public final class CallbackApi {
    public final InstanceStore instances = new InstanceStore();
}
