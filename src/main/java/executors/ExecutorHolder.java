/*
 * primary returns the shared ForkJoinPool; direct runs each task on the caller's thread.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class ExecutorHolder {
    public static Executor primary() {
        return ForkJoinPool.commonPool();
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
