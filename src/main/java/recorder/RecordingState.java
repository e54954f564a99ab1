/*
 * Stores the latest RotationInfo; the tests set it through kind 0.
 */
package recorder;

import camera.RotationInfo;

public final class RecordingState {
    public RotationInfo rotationInfo;
}
