/*
 * Bundles a ChannelProxy, a CallbackApi and a Handler, all set by callers, with its own
 * InstanceStore.
 */
package app.callback;

import android.os.Handler;

import proxy.ChannelProxy;

public final class ChannelApi {
    public ChannelProxy proxy;
    public CallbackApi api;
    public Handler handler;
    public final InstanceStore store = new InstanceStore();
}
