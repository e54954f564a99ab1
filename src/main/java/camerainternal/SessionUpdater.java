/*
 * Acts as the repeating request's capture callback: each completed result goes to every registered
 * ResultWaiter, and any waiter whose onResult returns true is dropped. updateSessionConfig builds
 * a preview-template repeating request whose flash mode follows torch.on and submits it through
 * meteringControl.controller, which must be set first.
 */
package camerainternal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import cameraimpl.CaptureConfigBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

import options.OptionsBuilder;

/** The camera control: hands capture results to its waiters and keeps the repeating request. */
public final class SessionUpdater extends CameraCaptureSession.CaptureCallback {
    public Executor executor;
    public final MeteringControl meteringControl = new MeteringControl();
    public final TorchControl torch = new TorchControl(this);
    public final ArrayList waiters = new ArrayList();

    public synchronized void addResultListener(ResultWaiter waiter) {
        waiters.add(waiter);
    }

    @Override
    public synchronized void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
            TotalCaptureResult result) {
        // Runs under the lock; completing a waiter runs its future's non-async dependents on this
        // thread before the next waiter is tried.
        waiters.removeIf(waiter -> ((ResultWaiter) waiter).onResult(result));
    }

    public void updateSessionConfig() {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.templateType = CameraDevice.TEMPLATE_PREVIEW;
        builder.useRepeating = true;
        OptionsBuilder options = new OptionsBuilder(1);
        options.set(CaptureRequest.FLASH_MODE,
                torch.on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        builder.addOptions(options.build());
        // Registering this object as the callback is what routes later results to the waiters.
        builder.addCallback(this);
        meteringControl.controller.submitRequests(Collections.singletonList(builder.build()));
    }
}
