/*
 * Empty camera event type; EventSink forwards its instances.
 */
package camera;

public final class CameraEvent {
}
