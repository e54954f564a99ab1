/*
 * set forwards its value to the completer; the future field is made at construction through
 * Completers.future.
 */
package surface;

import app.callback.CallbackDispatcher;

import concurrent.ObservableFuture;

import futures.Completer;

import support.Completers;

public final class SettableResult {
    public Completer completer;
    public final ObservableFuture future = Completers.future(new CallbackDispatcher(this, 10));

    public void set(Object value) {
        completer.complete(value);
    }
}
