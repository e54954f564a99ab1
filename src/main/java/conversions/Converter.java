/*
 * Empty class with no fields or methods of its own.
 */
package conversions;

public final class Converter {
}
