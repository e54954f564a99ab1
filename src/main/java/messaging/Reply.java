/*
 * Single-method callback for sending back one reply value.
 */
package messaging;

public interface Reply {
    void reply(Object value);
}
