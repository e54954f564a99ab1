/*
 * Holds the SessionUpdater and the wait in milliseconds that a conditional step uses.
 */
package camerainternal;

public final class ConditionalStep {
    public SessionUpdater cameraControl;
    public long waitTime;
}
