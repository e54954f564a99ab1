/*
 * enable stores the flag before it schedules the kind-2 DispatchTask, so updateSessionConfig reads
 * the new value; the completer finishes after the request is submitted.
 */
package camerainternal;

import dispatch.DispatchTask;

import futures.Completer;

public final class TorchControl {
    public boolean on;
    public final SessionUpdater updater;

    public TorchControl(SessionUpdater updater) {
        this.updater = updater;
    }

    public void enable(Completer completer, boolean on) {
        this.on = on;
        updater.executor.execute(new DispatchTask(2, updater, completer));
    }
}
