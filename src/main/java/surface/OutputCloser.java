/*
 * Holds a close future made at construction and the completer that close settles with null.
 */
package surface;

import app.callback.CallbackDispatcher;

import concurrent.ObservableFuture;

import futures.Completer;

import support.Completers;

public final class OutputCloser {
    public Completer closeCompleter;
    public final ObservableFuture closeFuture = Completers.future(new CallbackDispatcher(this, 11));

    public void close() {
        closeCompleter.complete(null);
    }
}
