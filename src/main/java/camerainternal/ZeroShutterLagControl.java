/*
 * Owns a three-slot ImageRingBuffer that keeps the newest images.
 */
package camerainternal;

public final class ZeroShutterLagControl {
    public final ImageRingBuffer imageBuffer = new ImageRingBuffer(3);
}
