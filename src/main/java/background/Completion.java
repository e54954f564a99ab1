/*
 * Single-method callback that receives one completion value.
 */
package background;

public interface Completion {
    void complete(Object value);
}
