/*
 * Supplies the latest CapturedImage; the tests show it may return null or throw.
 */
package cameraimpl;

import camera.CapturedImage;

public interface ImageSource {
    CapturedImage acquireLatestImage();
}
