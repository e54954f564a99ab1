/*
 * release prunes collected entries, then drops the id's strong reference.
 */
package app.callback;

public final class ViewApi {
    public final InstanceStore store = new InstanceStore();

    public void release(Long id) {
        store.pruneReleased();
        store.strongReferences.remove(id);
    }
}
