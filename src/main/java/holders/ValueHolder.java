/*
 * Mutable single-slot holder for any object, null until set.
 */
package holders;

public final class ValueHolder {
    public Object value;
}
