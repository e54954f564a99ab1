/*
 * Holds a SessionUpdater and a constant timeout of 2000.
 */
package camerainternal;

public final class TorchStep {
    public static final long timeout = 2000;
    public SessionUpdater cameraControl;
}
