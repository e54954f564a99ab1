/*
 * setRotation stores both rotation values as given, with no conversion or range check.
 */
package surface;

public final class SurfaceOutput {
    public int rotationDegrees;
    public int targetRotation;

    public void setRotation(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }
}
