/*
 * Mutable pair of a rotation value and a mirrored flag.
 */
package surface;

public final class OutputConfig {
    public int rotation;
    public boolean mirrored;
}
