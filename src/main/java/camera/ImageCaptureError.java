/*
 * Checked exception carrying a message and the cause of a failed capture.
 */
package camera;

public final class ImageCaptureError extends Exception {
    public ImageCaptureError(String message, Throwable cause) {
        super(message, cause);
    }
}
