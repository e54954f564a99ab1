/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a target object
 * with an integer kind, and each interface method switches on that kind, casts the target and
 * performs one action. The covered callbacks include JavaScript prompt results, camera capture
 * steps that return futures or attach completers, player listener notifications, media event
 * forwarding, codec scoring, image availability, IME content commits, rotation updates and
 * message-channel handlers that answer through a Reply. Kind and target are fixed at construction,
 * so callers must pair each kind with a target of the type its case casts to, or a
 * ClassCastException follows at call time.
 */
package app.callback;

import android.content.ClipData;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;

import asyncfunc.FutureTransform;

import audio.AudioInput;

import background.Completion;
import background.Worker;

import camera.CameraEvent;
import camera.CapturedImage;
import camera.EventSink;
import camera.ImageCaptureError;
import camera.ImageCounter;
import camera.PendingCapture;
import camera.RotationInfo;
import camera.RotationListener;

import cameraimpl.CaptureConfigBuilder;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageSource;

import camerainternal.CompleterCallback;
import camerainternal.ConditionalStep;
import camerainternal.MeteringControl;
import camerainternal.ObservableState;
import camerainternal.PreCaptureStep;
import camerainternal.ResultCheck;
import camerainternal.ResultWaiter;
import camerainternal.SessionUpdater;
import camerainternal.TorchStep;
import camerainternal.ZeroShutterLagControl;

import camerautil.CameraLog;

import capture.CaptureNode;

import concurrent.ObservableFuture;

import conversions.ConvertedValue;
import conversions.Converter;

import dispatch.DispatchTask;

import executors.ExecutorHolder;

import fetching.FetchTask;

import functional.ValueConsumer;

import futures.Completer;
import futures.CompleterResolver;

import futureutil.FutureHelpers;

import holders.ValueHolder;

import inputcontent.ContentInfoWrapper;

import inputcontentinfo.ContentInfoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import listeners.ErrorListener;

import mediacodec.CodecInfo;
import mediacodec.CodecScorer;
import mediacodec.CodecSupport;

import messaging.Reply;

import options.OptionsBuilder;

import player.EventRelay;
import player.MediaEvent;
import player.PlayerAttributes;
import player.PlayerCommands;
import player.PlayerInfo;
import player.PlayerListener;
import player.PlayerParameters;
import player.PlayerState;
import player.TrackFormat;

import playerimpl.PlayerEventHolder;

import playerutil.ListenerEvent;
import playerutil.ValueMapper;

import playback.EventForwarder;
import playback.EventTarget;
import playback.PlaybackTask;

import plugin.PluginHost;

import proxy.ChannelProxy;

import quirks.RepeatingRequestWaiter;

import recorder.RecordingState;

import results.ErrorLists;

import support.Completers;

import surface.OutputCloser;
import surface.OutputConfig;
import surface.SettableResult;
import surface.SurfaceOutput;
import surface.SurfaceTask;

import text.TextGroup;

import transforms.TransformOwner;
import transforms.TransformResult;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewHelper;

import webviewapi.MessageHandler;
import webviewapi.ResultHandler;

public final class CallbackDispatcher implements MessageHandler, ResultHandler, ReplyCallback, ValueConsumer,
        CompleterResolver, androidx.lifecycle.Observer, EventSink, RotationListener, ListenerEvent, ValueMapper,
        CodecScorer, FutureTransform, ImageAvailableListener, EventForwarder, EventTarget {
    /** Selects which of the bundled callbacks this instance performs. */
    public final int kind;
    /**
     * The object each callback acts on; the type it must have depends both on the kind and on
     * which interface method is invoked.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between kind and target only shows
     * when a callback later casts the target.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 8 and 14 complete a Completion with null, and kind 10 replies null to a PendingReply;
     * the PluginHost kinds only dereference the target. Any other kind treats the target as a
     * JsPromptResult.
     */
    @Override
    public final void onResult(Object value) {
        switch (this.kind) {
            case 1: {
                PluginHost host = (PluginHost) this.target;
                // The result of getClass() is discarded; the call only makes a null target throw
                // NullPointerException.
                host.getClass();
                break;
            }
            case 3: {
                PluginHost host = (PluginHost) this.target;
                host.getClass();
                break;
            }
            case 5: {
                PluginHost host = (PluginHost) this.target;
                host.getClass();
                break;
            }
            case 6: {
                PluginHost host = (PluginHost) this.target;
                host.getClass();
                break;
            }
            case 8: {
                ((Completion) this.target).complete(null);
                break;
            }
            case 10: {
                ((PendingReply) this.target).reply(null);
                break;
            }
            case 12: {
                PluginHost host = (PluginHost) this.target;
                host.getClass();
                break;
            }
            case 14: {
                ((Completion) this.target).complete(null);
                break;
            }
            case 15: {
                PluginHost host = (PluginHost) this.target;
                host.getClass();
                break;
            }
            default: {
                JsPromptResult result = (JsPromptResult) this.target;
                String text = (String) value;
                // Only a null value cancels the prompt; every non-null string is passed to confirm
                // as is.
                if (text != null) {
                    result.confirm(text);
                } else {
                    result.cancel();
                }
            }
        }
    }

    /**
     * Ignores the kind: the target must be an Exception, and it is handed to the given
     * ErrorListener.
     */
    @Override
    public final void accept(Object listener) {
        ((ErrorListener) listener).onError(((Exception) this.target));
    }

    /**
     * Maps a step input to a future. Kinds 0 and 1 register a ResultWaiter on the camera control
     * and return its future, while any other kind returns the completion future already held by a
     * PendingCapture.
     */
    @Override
    public final ObservableFuture apply(Object input) {
        switch (this.kind) {
            case 0: {
                ConditionalStep step = (ConditionalStep) this.target;
                step.getClass();
                ObservableFuture future;
                // Boolean.TRUE.equals treats null and false alike, so only an explicit true input
                // registers a waiter; otherwise FutureHelpers.immediate(null) is returned and no
                // listener is added.
                if (Boolean.TRUE.equals(((Boolean) input))) {
                    // Kind 0 bounds the wait by the step's own waitTime, whereas kind 1 uses the
                    // shared TorchStep.timeout.
                    long waitTime = step.waitTime;
                    ResultCheck check = new ResultCheck(0);
                    ResultWaiter waiter = new ResultWaiter(waitTime, check);
                    step.cameraControl.addResultListener(waiter);
                    future = waiter.future;
                } else {
                    future = FutureHelpers.immediate(null);
                }
                return future;
            }
            case 1: {
                TorchStep step = (TorchStep) this.target;
                step.getClass();
                // Unlike kind 0, this ignores the input and always registers a waiter, built with
                // a ResultCheck of 1 instead of 0.
                ResultCheck check = new ResultCheck(1);
                long timeout = TorchStep.timeout;
                ResultWaiter waiter = new ResultWaiter(timeout, check);
                step.cameraControl.addResultListener(waiter);
                return waiter.future;
            }
            default: {
                PendingCapture capture = (PendingCapture) this.target;
                return capture.completionFuture;
            }
        }
    }

    /**
     * Delivers one stored value to a PlayerListener: kinds 19 to 24 select the listener method,
     * and any other kind sends the target as a PlayerState.
     */
    @Override
    public final void attachTo(Object listener) {
        switch (this.kind) {
            case 19: {
                PlayerParameters parameters = (PlayerParameters) this.target;
                PlayerListener playerListener = (PlayerListener) listener;
                playerListener.onParameters(parameters);
                return;
            }
            case 20: {
                PlayerAttributes attributes = (PlayerAttributes) this.target;
                PlayerListener playerListener = (PlayerListener) listener;
                playerListener.onAttributes(attributes);
                return;
            }
            case 21: {
                ((PlayerListener) listener).onInfo(((PlayerInfo) this.target));
                return;
            }
            case 22: {
                ((PlayerListener) listener).onParameters(((PlayerEventHolder) this.target).player.parameters);
                return;
            }
            case 23: {
                ((PlayerListener) listener).onCommands(((PlayerCommands) this.target));
                return;
            }
            case 24: {
                ((PlayerListener) listener).onText(((TextGroup) this.target));
                return;
            }
            default: {
                ((PlayerListener) listener).onState(((PlayerState) this.target));
                return;
            }
        }
    }

    /**
     * Kinds 0 to 2 pass the event straight to an EventRelay. Other kinds post a PlaybackTask to a
     * Worker's executor, so delivery happens later on that executor.
     */
    @Override
    public final void forward(MediaEvent event) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                EventRelay relay = (EventRelay) this.target;
                relay.forward(event);
                return;
            }
            default: {
                // The worker is fetched from the holder on each call, so a value replaced in the
                // holder applies to the next event.
                Worker worker = (Worker) ((ValueHolder) this.target).value;
                worker.getClass();
                worker.executor.execute(new PlaybackTask(5, worker, event));
                return;
            }
        }
    }

    /**
     * Scores a codec for the stored track format: 1 when its MIME type equals the format's own or
     * the alternative from CodecSupport and it supports the format with the false flag, else 0.
     * For example, a codec matching only the alternative type but failing supports() scores 0.
     */
    @Override
    public final int matches(Object candidate) {
        TrackFormat format = (TrackFormat) this.target;
        CodecInfo info = (CodecInfo) candidate;
        info.getClass();
        // The || short-circuits, so the alternative MIME type is only computed when the direct
        // comparison fails.
        if ((info.mimeType.equals(format.mimeType) || info.mimeType.equals(CodecSupport.alternativeMimeType(format)))
                && info.supports(format, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Kind 0 feeds the latest image into the zero-shutter-lag buffer, kind 1 counts the image and
     * then delegates, and any other kind hands the image to a CaptureNode.
     */
    @Override
    public final void onImageAvailable(ImageSource source) {
        switch (this.kind) {
            case 0: {
                ZeroShutterLagControl control = (ZeroShutterLagControl) this.target;
                control.getClass();
                try {
                    CapturedImage image = source.acquireLatestImage();
                    // A null image is ignored here: nothing is enqueued and nothing is reported.
                    if (image != null) {
                        control.imageBuffer.enqueue(image);
                    }
                } catch (IllegalStateException e) {
                    // The exception is logged and swallowed, so this listener returns normally and
                    // later images can still be handled.
                    CameraLog.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            case 1: {
                ImageCounter counter = (ImageCounter) this.target;
                // The increment happens under the counter's lock before onImage runs, so code
                // reading imageCount under the same lock already sees this image counted.
                synchronized (counter.lock) {
                    counter.imageCount = counter.imageCount + 1;
                }
                counter.onImage(source);
                return;
            }
            default: {
                CaptureNode node = (CaptureNode) this.target;
                node.getClass();
                try {
                    // A null image and an IllegalStateException both fail the node with an
                    // ImageCaptureError; only the exception case carries a cause.
                    CapturedImage image = source.acquireLatestImage();
                    if (image != null) {
                        node.process(image);
                    } else {
                        node.fail(new ImageCaptureError("Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e) {
                    node.fail(new ImageCaptureError("Failed to acquire latest image", e));
                }
                return;
            }
        }
    }

    /**
     * Turns IME-committed content into a ContentInfo payload and offers it to the target view.
     * Returns false when the permission request throws or when ViewHelper.receiveContent returns a
     * non-null value, and true only when it returns null.
     */
    public final boolean performCommitContent(ContentInfoWrapper content, int flags, Bundle extras) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 and later and only when the read-URI grant flag
        // is set; in that case the unwrapped platform object is also added to the extras.
        if ((sdk >= Build.VERSION_CODES.N_MR1)
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable info = (Parcelable) content.impl.unwrap();
            // The caller's Bundle is copied rather than changed, and a new one is made when none
            // was given, so the added key stays out of the caller's extras.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }

            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        // The clip holds one item built from the content URI, labelled with the content's
        // description.
        ClipData clip = new ClipData(content.impl.getDescription(),
                new ClipData.Item(content.impl.getContentUri()));
        ContentInfoImpl impl = content.impl;
        // API 31 and later build through the platform builder, older releases through the compat
        // builder; both mark the source as an input method.
        ContentBuilder builder = sdk >= Build.VERSION_CODES.S
                ? new PlatformContentBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD)
                : new CompatContentBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD);
        builder.setLinkUri(impl.getLinkUri());
        // Extras can still be null here when the permission branch was skipped.
        builder.setExtras(extras);
        if (ViewHelper.receiveContent(view, builder.build()) == null) {
            return true;
        }

        return false;
    }

    /**
     * Passes the event unchanged to the EventSink held as the target, which may itself be another
     * CallbackDispatcher.
     */
    @Override
    public final void forwardEvent(CameraEvent event) {
        EventSink sink = (EventSink) this.target;
        sink.forwardEvent(event);
    }

    /**
     * Kind 12 pushes a new rotation to each SurfaceOutput in a map keyed by OutputConfig; any
     * other kind only stores the RotationInfo on a RecordingState.
     */
    public final void updateRotation(RotationInfo info) {
        switch (this.kind) {
            case 12: {
                Iterator iterator = ((Map) this.target).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Relative rotation is device rotation minus the output's rotation, negated
                    // when mirrored. For example, device 90 and output 180 give -90, normalized to
                    // 270; if mirrored it becomes 90 and stays 90.
                    int rotation = info.rotationDegrees - ((OutputConfig) entry.getKey()).rotation;
                    if (((OutputConfig) entry.getKey()).mirrored) {
                        rotation = -rotation;
                    }

                    // Java's % keeps the dividend's sign, so -90 % 360 is -90. Adding 360 and
                    // taking % again gives 270.
                    // Normalize to the range [0, 360).
                    int normalized = (rotation % 360 + 360) % 360;
                    ((SurfaceOutput) entry.getValue()).setRotation(normalized, -1);
                }

                break;
            }
            default: {
                ((RecordingState) this.target).rotationInfo = info;
                break;
            }
        }
    }

    /**
     * Answers channel messages: each case reads its arguments from the message list, acts on a
     * callback or instance store, and replies with a list whose first element is null on success.
     * Any Throwable inside the try is replaced by the list from ErrorLists.wrapError before
     * replying.
     */
    @Override
    public final void handleCall(Object message, Reply reply) {
        switch (this.kind) {
            case 2: {
                CallbackApi api = (CallbackApi) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                // Argument extraction sits outside the try, so an exception from a short or
                // mistyped message propagates to the caller instead of being wrapped into the
                // reply.
                Number identifier = (Number) args.get(0);
                try {
                    WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback) api.instances
                            .get(identifier == null ? null : Long.valueOf(identifier.longValue()));
                    // A missing callback throws NullPointerException here, which the catch turns
                    // into an error reply.
                    Objects.requireNonNull(callback);
                    callback.onCustomViewHidden();
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
            case 4: {
                ViewApi api = (ViewApi) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number identifier = (Number) args.get(0);
                try {
                    // Releases whatever the view API holds under this identifier; success replies
                    // with a single null element.
                    api.release(identifier == null ? null : Long.valueOf(identifier.longValue()));
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
            case 7: {
                CallbackApi api = (CallbackApi) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number identifier = (Number) args.get(0);
                String origin = (String) args.get(1);
                Boolean allow = (Boolean) args.get(2);
                Boolean retain = (Boolean) args.get(3);
                try {
                    GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) api.instances
                            .get(identifier == null ? null : Long.valueOf(identifier.longValue()));
                    Objects.requireNonNull(callback);
                    // Origin, allow and retain are passed unchanged to the platform geolocation
                    // callback.
                    callback.invoke(origin, allow, retain);
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
            case 9: {
                // The target is another CallbackDispatcher whose own target is the PluginState;
                // all four collections of its instance store are cleared together, dropping every
                // id and reference mapping at once.
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                ArrayList result = new ArrayList();
                try {
                    InstanceStore store = ((PluginState) dispatcher.target).instanceStore;
                    store.instanceIds.clear();
                    store.weakReferences.clear();
                    store.strongReferences.clear();
                    store.weakKeys.clear();
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
            case 11: {
                WebViewApi api = (WebViewApi) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number identifier = (Number) args.get(0);
                try {
                    Long id = identifier == null ? null : Long.valueOf(identifier.longValue());
                    Object instance = api.store.get(id);
                    // Only PluginWebView instances are destroyed; any other instance, or none,
                    // goes straight on to the store cleanup.
                    if (instance instanceof PluginWebView) {
                        ((PluginWebView) instance).destroy();
                    }

                    InstanceStore store = api.store;
                    // Unboxing throws NullPointerException for a null identifier, and the catch
                    // turns that into an error reply.
                    long key = id;
                    // pruneReleased runs before the strong reference for this id is removed.
                    store.pruneReleased();
                    store.strongReferences.remove(Long.valueOf(key));
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
            default: {
                // Creates a MessageChannel named by the second argument, using the API's callback
                // API and handler, and stores it under the identifier.
                ChannelApi api = (ChannelApi) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number identifier = (Number) args.get(0);
                String name = (String) args.get(1);
                try {
                    Long id = identifier == null ? null : Long.valueOf(identifier.longValue());
                    ChannelProxy proxy = api.proxy;
                    CallbackApi callbackApi = api.api;
                    Handler handler = api.handler;
                    // Throws NullPointerException when the API has no proxy, before anything is
                    // put into the store.
                    proxy.getClass();
                    api.store.put(id, new MessageChannel(callbackApi, name, handler));
                    result.add(0, null);
                } catch (Throwable e) {
                    result = ErrorLists.wrapError(e);
                }

                reply.reply(result);
                return;
            }
        }
    }

    /**
     * Copies each observed value into the target ObservableState, so that state follows the
     * observed source.
     */
    @Override
    public final void onChanged(Object value) {
        ((ObservableState) this.target).setValue(value);
    }

    /**
     * Each kind wires the given completer to pending work and returns a descriptive label. Some
     * kinds only store the completer on the target for later completion, while others schedule
     * work on an executor together with the completer.
     */
    @Override
    public final String attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0: {
                SessionUpdater updater = (SessionUpdater) this.target;
                updater.getClass();
                // The task runs on the updater's executor, so the label is returned before the
                // session update itself runs.
                updater.executor.execute(new DispatchTask(2, updater, completer));
                return "updateSessionConfigAsync";
            }
            case 2: {
                PreCaptureStep step = (PreCaptureStep) this.target;
                MeteringControl control = step.cameraControl.meteringControl;
                // When metering is inactive, the completer is failed at once. triggered is set in
                // both branches, so it is true whether or not a request was submitted.
                if (control.active) {
                    // Builds one request from the metering template with useRepeating set,
                    // carrying AE_PRECAPTURE_TRIGGER_START, and binds a CompleterCallback to the
                    // completer.
                    CaptureConfigBuilder builder = new CaptureConfigBuilder();
                    builder.templateType = control.template;
                    builder.useRepeating = true;
                    OptionsBuilder options = new OptionsBuilder(0);
                    options.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            Integer.valueOf(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START));
                    builder.addOptions(options.build());
                    builder.addCallback(new CompleterCallback(completer, 1));
                    control.controller.submitRequests(Collections.singletonList(builder.build()));
                    step.state.triggered = true;
                    return "AePreCapture";
                }

                Completers.fail("Camera is not active.", completer);
                step.state.triggered = true;
                return "AePreCapture";
            }
            case 3: {
                ((ResultWaiter) this.target).completer = completer;
                return "waitFor3AResult";
            }
            case 4: {
                ((TorchStep) this.target).cameraControl.torch.enable(completer, true);
                return "TorchOn";
            }
            case 5: {
                RepeatingRequestWaiter waiter = (RepeatingRequestWaiter) this.target;
                waiter.completer = completer;
                // The label embeds the waiter's toString, so it differs between waiters.
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
            case 8: {
                FetchTask task = (FetchTask) this.target;
                task.getClass();
                // Posts the fetch to the primary executor. The label is the task followed by "
                // [fetch@" plus uptime millis and "]", for example "task [fetch@12345]", so
                // repeated attaches get different labels.
                ExecutorHolder.primary().execute(new DispatchTask(24, task, completer));
                StringBuilder description = new StringBuilder();
                description.append(task);
                description.append(" [fetch@");
                description.append(SystemClock.uptimeMillis());
                description.append("]");
                return description.toString();
            }
            case 9: {
                ObservableFuture future = (ObservableFuture) this.target;
                // Hands the target future and the completer to FutureHelpers.propagate on the
                // direct executor, so no extra thread hop is added.
                FutureHelpers.propagate(false, future, completer, ExecutorHolder.direct());
                return "nonCancellationPropagating[" + future + "]";
            }
            case 10: {
                SettableResult settable = (SettableResult) this.target;
                settable.completer = completer;
                // Including hashCode lets the label identify this particular SettableResult.
                return "SettableFuture hashCode: " + settable.hashCode();
            }
            case 11: {
                ((OutputCloser) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            default: {
                AudioInput input = (AudioInput) this.target;
                // Any kind not listed above lands here: a SurfaceTask carrying the completer is
                // queued on the audio input's executor.
                input.executor.execute(new SurfaceTask(8, input, completer));
                return "AudioSource-release";
            }
        }
    }

    /**
     * Both kinds cast and return the input value unchanged after dereferencing the target, so a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public final Object combine(Object value) {
        switch (this.kind) {
            case 0: {
                TransformOwner owner = (TransformOwner) this.target;
                TransformResult result = (TransformResult) value;
                owner.getClass();
                return result;
            }
            default: {
                Converter converter = (Converter) this.target;
                ConvertedValue converted = (ConvertedValue) value;
                converter.getClass();
                return converted;
            }
        }
    }
}
