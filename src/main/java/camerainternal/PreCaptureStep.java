/*
 * Pairs a SessionUpdater with a PipelineState created along with the step.
 */
package camerainternal;

public final class PreCaptureStep {
    public SessionUpdater cameraControl;
    public final PipelineState state = new PipelineState();
}
