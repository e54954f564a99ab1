/*
 * Callback that receives one result value through onResult.
 */
package webviewapi;

public interface ResultHandler {
    void onResult(Object value);
}
