/*
 * future makes a Completer, hands it to the resolver, ignores the returned String and returns the
 * completer's future; fail fails a completer with an IllegalStateException.
 */
package support;

import concurrent.ObservableFuture;

import futures.Completer;
import futures.CompleterResolver;

public final class Completers {
    public static void fail(String message, Completer completer) {
        completer.fail(new IllegalStateException(message));
    }

    public static ObservableFuture future(CompleterResolver resolver) {
        Completer completer = new Completer();
        resolver.attachCompleter(completer);
        return completer.future;
    }
}
