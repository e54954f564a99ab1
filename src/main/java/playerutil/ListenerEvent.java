/*
 * Applies an event to a listener through attachTo.
 */
package playerutil;

public interface ListenerEvent {
    void attachTo(Object listener);
}
