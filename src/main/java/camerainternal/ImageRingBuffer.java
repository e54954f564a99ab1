/*
 * ArrayDeque whose enqueue caps the size at capacity by dropping the oldest entry; with capacity
 * 3, the fourth image evicts the first.
 */
package camerainternal;

import java.util.ArrayDeque;

public final class ImageRingBuffer extends ArrayDeque {
    public final int capacity;

    public ImageRingBuffer(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    public void enqueue(Object image) {
        if (size() >= capacity) {
            removeFirst();
        }
        addLast(image);
    }
}
