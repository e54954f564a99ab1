/*
 * Empty result type with no fields or methods.
 */
package transforms;

public final class TransformResult {
}
