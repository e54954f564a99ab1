/*
 * Handles one incoming message and answers through the given Reply.
 */
package webviewapi;

import messaging.Reply;

public interface MessageHandler {
    void handleCall(Object message, Reply reply);
}
