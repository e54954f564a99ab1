/*
 * Mutable holder of a rotation in degrees, zero until assigned.
 */
package camera;

public final class RotationInfo {
    public int rotationDegrees;
}
