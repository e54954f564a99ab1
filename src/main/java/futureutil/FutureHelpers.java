/*
 * Future utilities: immediate wraps a value in an already completed future, and propagate copies
 * one future's outcome into a Completer.
 */
package futureutil;

import concurrent.ObservableFuture;

import futures.Completer;

import java.util.concurrent.Executor;

public final class FutureHelpers {
    public static ObservableFuture immediate(Object value) {
        ObservableFuture future = new ObservableFuture();
        future.complete(value);
        return future;
    }

    /** When from ends, to gets its value or failure; cancelling to cancels from only when cancelToo. */
    public static void propagate(boolean cancelToo, ObservableFuture from, Completer to, Executor executor) {
        // The copy runs on executor, not on the thread that completed from.
        from.whenCompleteAsync((value, error) -> {
            if (error == null) {
                to.complete(value);
            } else {
                to.fail((Throwable) error);
            }
        }, executor);
        if (cancelToo) {
            to.future.whenComplete((value, error) -> {
                // isCancelled also holds when to fails with a CancellationException, so a
                // cancellation copied from elsewhere counts too.
                if (to.future.isCancelled()) {
                    from.cancel(false);
                }
            });
        }
    }
}
