/*
 * A ResultHandler subtype that declares no methods of its own.
 */
package app.callback;

import webviewapi.ResultHandler;

public interface ReplyCallback extends ResultHandler {
}
