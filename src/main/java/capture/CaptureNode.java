/*
 * Routes captured images to consumer and ImageCaptureErrors to errorListener; both must be set
 * before use, because neither call checks for null.
 */
package capture;

import camera.CapturedImage;
import camera.ImageCaptureError;

import functional.ValueConsumer;

import listeners.ErrorListener;

public final class CaptureNode {
    public ValueConsumer consumer;
    public ErrorListener errorListener;

    public void process(CapturedImage image) {
        consumer.accept(image);
    }

    public void fail(ImageCaptureError error) {
        errorListener.onError(error);
    }
}
