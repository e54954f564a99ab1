/*
 * Write side of its own ObservableFuture: the first complete or fail wins, and CompletableFuture
 * ignores later calls.
 */
package futures;

import background.Completion;

import concurrent.ObservableFuture;

public final class Completer implements Completion {
    public final ObservableFuture future = new ObservableFuture();

    @Override
    public void complete(Object value) {
        future.complete(value);
    }

    public void fail(Throwable error) {
        future.completeExceptionally(error);
    }
}
