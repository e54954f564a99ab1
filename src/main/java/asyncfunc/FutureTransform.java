/*
 * Maps an input value to an ObservableFuture holding the later result.
 */
package asyncfunc;

import concurrent.ObservableFuture;

public interface FutureTransform {
    ObservableFuture apply(Object input);
}
