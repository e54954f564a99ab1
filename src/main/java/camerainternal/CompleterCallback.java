/*
 * Camera capture callback that settles a Completer from the outcome of a request.
 */
package camerainternal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import futures.Completer;

public final class CompleterCallback extends CameraCaptureSession.CaptureCallback {
    public final Completer completer;
    public final int kind;

    public CompleterCallback(Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // Kind 1 completes with null; any other kind completes with the TotalCaptureResult itself.
        completer.complete(kind == 1 ? null : result);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // A failure becomes an IllegalStateException carrying the platform reason code, so the
        // future fails instead of staying pending.
        completer.fail(new IllegalStateException("Capture failed, reason " + failure.getReason()));
    }
}
