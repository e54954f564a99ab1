/*
 * Owns a single InstanceStore, created along with the object.
 */
package app.callback;

public final class WebViewApi {
    public final InstanceStore store = new InstanceStore();
}
