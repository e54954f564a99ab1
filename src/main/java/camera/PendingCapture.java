/*
 * Holds one ObservableFuture, created along with the object, as completionFuture.
 */
package camera;

import concurrent.ObservableFuture;

public final class PendingCapture {
    public final ObservableFuture completionFuture = new ObservableFuture();
}
