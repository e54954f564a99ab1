/*
 * Marker interface that extends Reply and adds no methods.
 */
package app.callback;

import messaging.Reply;

public interface PendingReply extends Reply {
}
