/*
 * Maps ids to instances through four maps, and put writes all four: instance to id, id to weak
 * reference, id to strong reference, and weak reference to id. Each weak reference reports to
 * queue once its instance is collected, and pruneReleased drains the queue to drop those ids from
 * weakReferences. The strong map keeps an instance alive until ViewApi.release removes it.
 */
package app.callback;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/** Ids to instances: an instance stays reachable through its id until its strong reference is dropped. */
public final class InstanceStore {
    public final WeakHashMap instanceIds = new WeakHashMap();
    public final HashMap weakReferences = new HashMap();
    public final HashMap strongReferences = new HashMap();
    public final HashMap weakKeys = new HashMap();
    public final ReferenceQueue queue = new ReferenceQueue();

    public void put(Long id, Object instance) {
        WeakReference reference = new WeakReference(instance, queue);
        instanceIds.put(instance, id);
        weakReferences.put(id, reference);
        strongReferences.put(id, instance);
        weakKeys.put(reference, id);
    }

    public Object get(Long id) {
        // Clears collected entries before the lookup, so an unknown or collected id yields null.
        pruneReleased();
        WeakReference reference = (WeakReference) weakReferences.get(id);
        return reference == null ? null : reference.get();
    }

    public void pruneReleased() {
        Reference reference;
        while ((reference = queue.poll()) != null) {
            weakReferences.remove(weakKeys.remove(reference));
        }
    }
}
