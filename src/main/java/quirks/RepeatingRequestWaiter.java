/*
 * Capture callback that completes with null at the first onCaptureStarted; the test shows its
 * future stays pending until then.
 */
package quirks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.callback.CallbackDispatcher;

import concurrent.ObservableFuture;

import futures.Completer;

import support.Completers;

public final class RepeatingRequestWaiter extends CameraCaptureSession.CaptureCallback {
    public Completer completer;
    public final ObservableFuture future = Completers.future(new CallbackDispatcher(this, 5));

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp,
            long frameNumber) {
        // Later starts call complete again, which its already completed future ignores.
        completer.complete(null);
    }
}
