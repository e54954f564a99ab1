/*
 * Tests onResult and handleCall against web-view plugin targets. onResult should confirm or cancel
 * a JS prompt, complete a completer with null, or reply with a null list. handleCall routes a
 * message list to an API object by kind and replies with a single-element null list on success. On
 * failure the first reply element is the exception class name. The tests also follow instance
 * stores: weak entries disappear after collection, destroy drops strong ones, and a state-level
 * call empties every map.
 */
package app.callback;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.webkit.*;

import futures.Completer;

import java.util.*;

import messaging.Reply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowWebView;

import plugin.PluginHost;
import proxy.ChannelProxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final ArrayList replies = new ArrayList();
    private final Reply reply = replies::add;
    /**
     * The reply shape for a successful call that returns no value.
     */
    private static final List NULL_REPLY = Arrays.asList((Object) null);

    /**
     * Every reply goes into the shared replies list, so later assertions index it by call order.
     */
    private void call(Object target, int kind, Object... message) {
        new CallbackDispatcher(target, kind).handleCall(new ArrayList(Arrays.asList(message)), reply);
    }

    @Test
    public void resultsConfirmCompleteReplyOrCheckTheHost() {
        JsPromptResult confirmed = new JsPromptResult(result -> { });
        // A non-null string confirms the prompt with that text, while null cancels it.
        new CallbackDispatcher(confirmed, 0).onResult("answer");
        assertTrue(confirmed.getResult());
        assertEquals("answer", confirmed.getStringResult());
        JsPromptResult cancelled = new JsPromptResult(result -> { });
        new CallbackDispatcher(cancelled, 0).onResult(null);
        assertTrue(((ShadowJsResult) Shadow.extract(cancelled)).wasCancelled());

        Completer completer = new Completer();
        new CallbackDispatcher(completer, 8).onResult("ignored");
        // getNow would return "pending" if the future were not done, so null shows it completed
        // with null whatever value was passed.
        assertNull(completer.future.getNow("pending"));
        new CallbackDispatcher((PendingReply) replies::add, 10).onResult("ignored");
        assertEquals(NULL_REPLY, replies);

        new CallbackDispatcher(new PluginHost(), 1).onResult(null);
        // A null target throws only in this kind; the plugin-host call above returns normally.
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(null, 15).onResult(null));
    }

    @Test
    public void callsReplyNullOrAnError() throws Exception {
        CallbackApi callbacks = new CallbackApi();
        ArrayList calls = new ArrayList();
        callbacks.instances.put(1L, (WebChromeClient.CustomViewCallback) () -> calls.add("hidden"));
        callbacks.instances.put(2L, (GeolocationPermissions.Callback) (origin, allow, retain) ->
                calls.addAll(List.of(origin, allow, retain)));
        // The id is passed as the Integer 1 yet finds the entry stored under 1L.
        call(callbacks, 2, 1);
        call(callbacks, 7, 2L, "origin", true, false);
        assertEquals(List.of("hidden", "origin", true, false), calls);
        assertEquals(List.of(NULL_REPLY, NULL_REPLY), replies);
        // Unknown id 9 produces an error reply, the third reply overall.
        call(callbacks, 7, 9L, "origin", true, false);
        assertEquals(NullPointerException.class.getName(), ((ArrayList) replies.get(2)).get(0));

        ViewApi views = new ViewApi();
        views.store.put(3L, new Object());
        call(views, 4, 3);
        assertEquals(NULL_REPLY, replies.get(3));
        // Retries collection for up to 100 rounds of 10 ms until the store no longer yields the
        // object. After the call the store therefore no longer keeps the object alive.
        for (int i = 0; i < 100 && views.store.get(3L) != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertTrue(views.store.weakReferences.isEmpty() && views.store.weakKeys.isEmpty());

        WebViewApi webViews = new WebViewApi();
        PluginWebView webView = new PluginWebView(RuntimeEnvironment.getApplication());
        webViews.store.put(4L, webView);
        call(webViews, 11, 4);
        assertTrue(((ShadowWebView) Shadow.extract(webView)).wasDestroyCalled());
        assertFalse(webViews.store.strongReferences.containsKey(4L));
        // A null id gives an error reply at index 5, after the destroy reply at index 4.
        call(webViews, 11, (Object) null);
        assertEquals(NullPointerException.class.getName(), ((ArrayList) replies.get(5)).get(0));

        ChannelApi channels = new ChannelApi();
        channels.proxy = new ChannelProxy();
        channels.api = callbacks;
        channels.handler = new Handler(Looper.getMainLooper());
        call(channels, 0, 5, "channel");
        // The channel call stores a MessageChannel with the given name under id 5.
        MessageChannel channel = (MessageChannel) channels.store.get(5L);
        assertEquals("channel", channel.name);

        PluginState state = new PluginState();
        state.instanceStore.put(6L, channel);
        // The outer dispatcher of kind 9 targets another dispatcher that wraps the plugin state. A
        // null message still replies and clears the whole store, including id 6 added just above.
        new CallbackDispatcher(new CallbackDispatcher(state, 0), 9).handleCall(null, reply);
        assertEquals(List.of(NULL_REPLY, NULL_REPLY, NULL_REPLY), List.of(replies.get(4), replies.get(6), replies.get(7)));
        InstanceStore store = state.instanceStore;
        assertTrue(store.instanceIds.isEmpty() && store.weakReferences.isEmpty()
                && store.strongReferences.isEmpty() && store.weakKeys.isEmpty());
    }
}
