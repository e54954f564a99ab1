/*
 * Stateless image type passed from ImageSource to consumers and buffers.
 */
package camera;

public final class CapturedImage {
}
