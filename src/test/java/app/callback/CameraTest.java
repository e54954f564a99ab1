/*
 * Robolectric tests that pair targets with CallbackDispatcher kinds and check image buffering,
 * counting and error wrapping, rotation handling, event and state delivery, and the capture steps
 * built on SessionUpdater. The capture tests collect each submitted CaptureConfig in submitted and
 * feed built TotalCaptureResults back through onCaptureCompleted. Because the fixture's executor
 * runs tasks inline, a future started by a call is finished when that call returns.
 */
package app.callback;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.*;

import androidx.lifecycle.Observer;

import camera.*;

import cameraimpl.CaptureConfig;
import cameraimpl.ImageSource;

import camerainternal.*;

import capture.CaptureNode;

import concurrent.ObservableFuture;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.TotalCaptureResultBuilder;

import quirks.RepeatingRequestWaiter;

import recorder.RecordingState;

import support.Completers;

import surface.OutputConfig;
import surface.SurfaceOutput;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Every acquire throws with the message closed, so tests can find that text at the end of a
     * log line or as an exception cause.
     */
    private static final ImageSource FAILING = () -> {
        throw new IllegalStateException("closed");
    };

    @Test
    public void imagesAreBufferedCountedOrProcessed() {
        ZeroShutterLagControl control = new ZeroShutterLagControl();
        CallbackDispatcher buffer = new CallbackDispatcher(control, 0);
        ArrayList images = new ArrayList();
        // Runs capacity plus one times, giving four images for capacity three, so the buffer must
        // evict the first.
        for (int i = 0; i <= control.imageBuffer.capacity; i++) {
            CapturedImage image = new CapturedImage();
            images.add(image);
            buffer.onImageAvailable(() -> image);
        }
        // A null image and a throwing source follow, and neither may add an entry.
        buffer.onImageAvailable(() -> null);
        buffer.onImageAvailable(FAILING);
        assertEquals(images.subList(1, images.size()), new ArrayList(control.imageBuffer));
        // The failure is logged under this tag, with the exception message at the end.
        assertTrue(ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg.endsWith("closed"));

        ImageCounter counter = new ImageCounter();
        ArrayList counted = new ArrayList();
        counter.listener = counted::add;
        // Kind 1 counts once and hands the listener the source object itself, so FAILING is never
        // asked for an image.
        new CallbackDispatcher(counter, 1).onImageAvailable(FAILING);
        assertEquals(1, counter.imageCount);
        assertEquals(List.of(FAILING), counted);

        CaptureNode node = new CaptureNode();
        ArrayList processed = new ArrayList();
        ArrayList errors = new ArrayList();
        node.consumer = processed::add;
        node.errorListener = errors::add;
        CallbackDispatcher process = new CallbackDispatcher(node, 2);
        // One real image, then a null one, then a throwing source.
        process.onImageAvailable(() -> (CapturedImage) images.get(0));
        process.onImageAvailable(() -> null);
        process.onImageAvailable(FAILING);
        assertEquals(images.subList(0, 1), processed);
        // A null image yields an ImageCaptureError with no cause, and the thrown exception becomes
        // the cause of the second error.
        assertNull(((ImageCaptureError) errors.get(0)).getCause());
        assertEquals("closed", ((ImageCaptureError) errors.get(1)).getCause().getMessage());
    }

    @Test
    public void rotationIsSetOnOutputsOrStored() {
        LinkedHashMap outputs = new LinkedHashMap();
        // Both outputs use rotation 90 and differ only in mirroring; LinkedHashMap keeps that
        // order for the list below.
        for (boolean mirrored : new boolean[] {false, true}) {
            OutputConfig config = new OutputConfig();
            config.rotation = 90;
            config.mirrored = mirrored;
            outputs.put(config, new SurfaceOutput());
        }
        RotationInfo info = new RotationInfo();
        // info.rotationDegrees is still 0 here.
        new CallbackDispatcher(outputs, 12).updateRotation(info);
        ArrayList rotations = new ArrayList();
        outputs.values().forEach(output -> rotations.add(((SurfaceOutput) output).rotationDegrees));
        // For rotation 0 against a config rotation of 90, the unmirrored output gets 270 and the
        // mirrored one gets 90.
        assertEquals(List.of(270, 90), rotations);

        RecordingState state = new RecordingState();
        // With a RecordingState target, kind 0 stores the very same RotationInfo instance.
        new CallbackDispatcher(state, 0).updateRotation(info);
        assertSame(info, state.rotationInfo);
    }

    @Test
    public void eventsAndStateReachTheirReceivers() {
        ArrayList received = new ArrayList();
        CameraEvent event = new CameraEvent();
        new CallbackDispatcher((EventSink) received::add, 0).forwardEvent(event);
        ObservableState state = new ObservableState();
        state.observers.add((Observer) received::add);
        new CallbackDispatcher(state, 0).onChanged("value");
        assertEquals("value", state.value);
        // The event arrives first; then the observer sees the value after it was stored.
        assertEquals(List.of(event, "value"), received);
    }

    /**
     * JUnit makes a new test instance for each method, so each test starts with an empty list and
     * a fresh updater.
     */
    private final ArrayList submitted = new ArrayList();
    private final SessionUpdater updater = new SessionUpdater();

    {
        // Inline executor, a controller that records submitted configs, and an active camera.
        updater.executor = Runnable::run;
        updater.meteringControl.controller = submitted::addAll;
        updater.meteringControl.active = true;
    }

    /**
     * Builds a result that carries only an AE state and a flash mode.
     */
    private static TotalCaptureResult result(int aeState, int flashMode) {
        return TotalCaptureResultBuilder.newBuilder().set(CONTROL_AE_STATE, aeState).set(FLASH_MODE, flashMode).build();
    }

    private CaptureConfig config(int index) {
        return (CaptureConfig) submitted.get(index);
    }

    @Test
    public void applyWaitsForSettledResultOrTimesOut() throws Exception {
        ConditionalStep step = new ConditionalStep();
        step.cameraControl = updater;
        step.waitTime = 500;
        // Apply with true registers a waiter on the updater, which waits up to 500 ms for a
        // settled AE state.
        ObservableFuture settled = new CallbackDispatcher(step, 0).apply(Boolean.TRUE);
        // Searching is not in CaptureSteps.states, so the waiter stays.
        updater.onCaptureCompleted(null, null, result(CONTROL_AE_STATE_SEARCHING, FLASH_MODE_OFF));
        assertFalse(settled.isDone());
        TotalCaptureResult converged = result(CONTROL_AE_STATE_CONVERGED, FLASH_MODE_OFF);
        updater.onCaptureCompleted(null, null, converged);
        assertSame(converged, settled.getNow(null));
        // The waiter returned true from onResult, so removeIf dropped it.
        assertTrue(updater.waiters.isEmpty());

        ObservableFuture timedOut = new CallbackDispatcher(step, 0).apply(Boolean.TRUE);
        // Elapsed time now equals waitTime of 500, and ResultWaiter's elapsed >= waitTime check
        // makes the next unsettled result finish with null.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        updater.onCaptureCompleted(null, null, result(CONTROL_AE_STATE_SEARCHING, FLASH_MODE_OFF));
        // getNow returns the fallback only while the future is pending, so null proves it
        // completed with null.
        assertNull(timedOut.getNow("pending"));

        // Apply with false completes at once with null and registers no waiter.
        assertNull(new CallbackDispatcher(step, 0).apply(Boolean.FALSE).getNow("pending"));
        assertTrue(updater.waiters.isEmpty());
        PendingCapture capture = new PendingCapture();
        // Kind 6 returns the capture's own completionFuture, not a copy.
        assertSame(capture.completionFuture, new CallbackDispatcher(capture, 6).apply(null));
    }

    @Test
    public void preCaptureTriggersOnlyWhenActive() throws Exception {
        updater.meteringControl.template = CameraDevice.TEMPLATE_STILL_CAPTURE;
        PreCaptureStep step = new PreCaptureStep();
        step.cameraControl = updater;
        // Each attach submits one repeating request, recorded as config(0) and config(1).
        ObservableFuture completed = Completers.future(new CallbackDispatcher(step, 2));
        ObservableFuture failed = Completers.future(new CallbackDispatcher(step, 2));
        assertTrue(config(0).useRepeating && config(0).templateType == CameraDevice.TEMPLATE_STILL_CAPTURE);
        assertEquals(1, config(0).options.get(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER));
        ((CaptureCallback) config(0).callbacks.get(0)).onCaptureCompleted(null, null, null);
        // Completing the first request's callback resolved the first future with null.
        assertNull(completed.getNow("pending"));
        ((CaptureCallback) config(1).callbacks.get(0)).onCaptureFailed(null, null,
                new CaptureFailure(null, CaptureFailure.REASON_ERROR, false, 0, 0, null));
        // A failed capture on the second request's callback failed the second future.
        assertTrue(failed.isCompletedExceptionally());
        assertTrue(step.state.triggered);

        // With the camera inactive, the step fails at once, submits nothing and still marks itself
        // triggered.
        updater.meteringControl.active = false;
        PreCaptureStep inactive = new PreCaptureStep();
        inactive.cameraControl = updater;
        ObservableFuture refused = Completers.future(new CallbackDispatcher(inactive, 2));
        assertEquals("Camera is not active.", assertThrows(ExecutionException.class, refused::get).getCause().getMessage());
        assertEquals(2, submitted.size());
        assertTrue(inactive.state.triggered);
    }

    @Test
    public void torchTurnsOnAndWaitsForTorchResult() throws Exception {
        TorchStep step = new TorchStep();
        step.cameraControl = updater;
        // Kind 4 turns the torch on; the inline executor lets the future finish before isDone is
        // checked.
        assertTrue(Completers.future(new CallbackDispatcher(step, 4)).isDone());
        assertTrue(updater.torch.on);
        assertEquals(FLASH_MODE_TORCH, config(0).options.get(CaptureRequest.FLASH_MODE));
        // The updater itself is the request's callback, which is how later results reach its
        // waiters.
        assertTrue(config(0).useRepeating && config(0).callbacks.get(0) == updater);
        updater.torch.on = false;
        // Kind 0 on the updater resubmits the session config with the current torch flag, which is
        // now off.
        assertTrue(Completers.future(new CallbackDispatcher(updater, 0)).isDone());
        assertEquals(FLASH_MODE_OFF, config(1).options.get(CaptureRequest.FLASH_MODE));

        // Kind 1 waits for a result that is settled and also reports the torch flash mode.
        ObservableFuture lit = new CallbackDispatcher(step, 1).apply(null);
        // A converged AE state alone fails ResultCheck kind 1 while the flash mode is off.
        updater.onCaptureCompleted(null, null, result(CONTROL_AE_STATE_CONVERGED, FLASH_MODE_OFF));
        assertFalse(lit.isDone());
        TotalCaptureResult torch = result(CONTROL_AE_STATE_CONVERGED, FLASH_MODE_TORCH);
        updater.onCaptureCompleted(null, null, torch);
        assertSame(torch, lit.getNow(null));

        RepeatingRequestWaiter waiter = new RepeatingRequestWaiter();
        assertFalse(waiter.future.isDone());
        // The waiter's future stays pending until a capture start arrives.
        waiter.onCaptureStarted(null, null, 0, 0);
        assertTrue(waiter.future.isDone());
    }
}
