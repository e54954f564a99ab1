/*
 * CompletableFuture subclass that adds nothing; it is the shared future type across these
 * packages.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class ObservableFuture extends CompletableFuture {
}
