/*
 * Empty value type with no fields or methods of its own.
 */
package conversions;

public final class ConvertedValue {
}
