/*
 * Holds the Callable that DispatchTask calls to produce a value.
 */
package fetching;

import java.util.concurrent.Callable;

public final class FetchTask {
    public Callable source;
}
