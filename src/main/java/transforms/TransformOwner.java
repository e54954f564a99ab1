/*
 * Empty class with no fields or methods.
 */
package transforms;

public final class TransformOwner {
}
