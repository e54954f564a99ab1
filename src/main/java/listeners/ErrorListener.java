/*
 * Callback that receives an Exception through onError.
 */
package listeners;

public interface ErrorListener {
    void onError(Exception error);
}
