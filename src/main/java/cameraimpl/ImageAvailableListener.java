/*
 * Callback that receives an ImageSource through onImageAvailable.
 */
package cameraimpl;

public interface ImageAvailableListener {
    void onImageAvailable(ImageSource source);
}
