/*
 * Maps one value to another through combine.
 */
package playerutil;

public interface ValueMapper {
    Object combine(Object value);
}
