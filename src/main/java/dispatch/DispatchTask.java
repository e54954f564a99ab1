/*
 * Runnable that settles a Completer: kind 2 resubmits the SessionUpdater's session config, and any
 * other kind runs a FetchTask's Callable.
 */
package dispatch;

import camerainternal.SessionUpdater;

import fetching.FetchTask;

import futures.Completer;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Completer completer;

    public DispatchTask(int kind, Object target, Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((SessionUpdater) target).updateSessionConfig();
            // Unlike the fetch path, an exception from updateSessionConfig propagates out of run
            // before the completer is reached.
            completer.complete(null);
            return;
        }
        try {
            completer.complete(((FetchTask) target).source.call());
        } catch (Exception e) {
            completer.fail(e);
        }
    }
}
