package camerainternal;

import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;

import app.callback.CallbackDispatcher;

import concurrent.ObservableFuture;

import futures.Completer;

import support.Completers;

/** Completes with the first result that passes the check, or with null once waitTime ms have passed. */
public final class ResultWaiter {
    public final long waitTime;
    public final ResultCheck check;
    public final long start = SystemClock.elapsedRealtime();
    public Completer completer;
    public final ObservableFuture future = Completers.future(new CallbackDispatcher(this, 3));

    public ResultWaiter(long waitTime, ResultCheck check) {
        this.waitTime = waitTime;
        this.check = check;
    }

    /** Returns true once the waiter is done. */
    public boolean onResult(TotalCaptureResult result) {
        if (check.test(result)) {
            completer.complete(result);
        } else if (SystemClock.elapsedRealtime() - start >= waitTime) {
            completer.complete(null);
        } else {
            return false;
        }
        return true;
    }
}
