/*
 * onImage hands the source to the listener without acquiring an image or changing imageCount.
 */
package camera;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageSource;

public final class ImageCounter {
    public final Object lock = new Object();
    public int imageCount;
    public ImageAvailableListener listener;

    public void onImage(ImageSource source) {
        listener.onImageAvailable(source);
    }
}
