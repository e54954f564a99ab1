/*
 * Immutable holder of a CallbackApi, a channel name and the Handler given at construction.
 */
package app.callback;

import android.os.Handler;

public final class MessageChannel {
    public final CallbackApi api;
    public final String name;
    public final Handler handler;

    public MessageChannel(CallbackApi api, String name, Handler handler) {
        this.api = api;
        this.name = name;
        this.handler = handler;
    }
}
