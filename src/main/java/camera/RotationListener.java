/*
 * Callback that receives RotationInfo updates through updateRotation.
 */
package camera;

public interface RotationListener {
    void updateRotation(RotationInfo info);
}
