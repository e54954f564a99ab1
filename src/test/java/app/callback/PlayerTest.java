/*
 * Tests the listener, event, codec and combine entry points of CallbackDispatcher. A recording
 * proxy listener shows which callback each target value triggers and with what argument. Forwarded
 * events must reach an EventRelay directly, or go through whichever Worker a ValueHolder holds at
 * the time of the call. The remaining tests check codec matching, combine's pass-through, and
 * accept's error delivery.
 */
package app.callback;

import static org.junit.Assert.*;

import background.Worker;

import conversions.ConvertedValue;
import conversions.Converter;

import holders.ValueHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import listeners.ErrorListener;

import mediacodec.CodecInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.*;

import playerimpl.PlayerCore;
import playerimpl.PlayerEventHolder;

import text.TextGroup;

import transforms.TransformOwner;
import transforms.TransformResult;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void eachKindHandsItsValueToTheListener() {
        ArrayList calls = new ArrayList();
        // Each proxied call appends the method name, then its first argument, so the list records
        // call order and values. Returning null suits void methods.
        PlayerListener listener = (PlayerListener) Proxy.newProxyInstance(PlayerListener.class.getClassLoader(),
                new Class[] {PlayerListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.add(args[0]);
                    return null;
                });
        PlayerEventHolder holder = new PlayerEventHolder();
        holder.player = new PlayerCore();
        holder.player.parameters = new PlayerParameters();
        Object[] values = {new PlayerParameters(), new PlayerAttributes(), new PlayerInfo(), holder,
                new PlayerCommands(), new TextGroup(), new PlayerState()};
        for (int i = 0; i < values.length; i++) {
            // Kinds run from 19 to 25, one per value in array order.
            new CallbackDispatcher(values[i], 19 + i).attachTo(listener);
        }
        // The fourth pair shows that the event holder reports its player's parameters, not the
        // holder itself.
        assertEquals(List.of("onParameters", values[0], "onAttributes", values[1], "onInfo", values[2],
                "onParameters", holder.player.parameters, "onCommands", values[4], "onText", values[5],
                "onState", values[6]), calls);
    }

    @Test
    public void eventsGoDirectlyOrThroughTheCurrentWorker() {
        MediaEvent event = new MediaEvent();
        ArrayList direct = new ArrayList();
        new CallbackDispatcher((EventRelay) direct::add, 2).forward(event);
        assertEquals(List.of(event), direct);

        ValueHolder holder = new ValueHolder();
        // The dispatcher is built once, while holder.value changes every iteration. This shows the
        // worker is looked up on each forward, not at construction.
        CallbackDispatcher forwarder = new CallbackDispatcher(holder, 3);
        ArrayList tasks = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Worker worker = new Worker();
            ArrayList relayed = new ArrayList();
            // Tasks queue in the shared list, so nothing is relayed until task i runs; each
            // iteration adds exactly one task.
            worker.executor = tasks::add;
            worker.relay = relayed::add;
            holder.value = worker;
            forwarder.forward(event);
            assertTrue(relayed.isEmpty());
            ((Runnable) tasks.get(i)).run();
            assertEquals(List.of(event), relayed);
        }
    }

    private static CodecInfo codec(String mimeType, int maxWidth, int maxHeight) {
        CodecInfo codec = new CodecInfo();
        codec.mimeType = mimeType;
        codec.maxWidth = maxWidth;
        codec.maxHeight = maxHeight;
        return codec;
    }

    @Test
    public void codecsMatchByMimeTypeAndSize() {
        TrackFormat format = new TrackFormat();
        format.mimeType = "video/dolby-vision";
        format.codecs = "hev1.2.4.L120";
        format.width = 1920;
        format.height = 1080;
        // The track is Dolby Vision with an hev1 codecs string at 1920x1080.
        CallbackDispatcher scorer = new CallbackDispatcher(format, 0);
        assertEquals(1, scorer.matches(codec("video/dolby-vision", 1920, 1080)));
        // An HEVC codec of the same size also matches this track, but an AVC codec does not, and
        // neither does an HEVC codec capped at 1280x720.
        assertEquals(1, scorer.matches(codec("video/hevc", 1920, 1080)));
        assertEquals(0, scorer.matches(codec("video/hevc", 1280, 720)));
        assertEquals(0, scorer.matches(codec("video/avc", 1920, 1080)));
    }

    @Test
    public void combinePassesValuesAndAcceptDeliversTheError() {
        TransformResult result = new TransformResult();
        // combine returns its argument unchanged for these targets. A null target throws
        // NullPointerException instead.
        assertSame(result, new CallbackDispatcher(new TransformOwner(), 0).combine(result));
        ConvertedValue converted = new ConvertedValue();
        assertSame(converted, new CallbackDispatcher(new Converter(), 1).combine(converted));
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(null, 1).combine(converted));

        Exception error = new Exception();
        ArrayList errors = new ArrayList();
        // accept hands the target error to the given listener.
        new CallbackDispatcher(error, 0).accept((ErrorListener) errors::add);
        assertEquals(List.of(error), errors);
    }
}
