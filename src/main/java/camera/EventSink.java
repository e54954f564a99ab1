/*
 * Receives CameraEvent objects one at a time through forwardEvent.
 */
package camera;

public interface EventSink {
    void forwardEvent(CameraEvent event);
}
