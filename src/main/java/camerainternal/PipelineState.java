/*
 * Holds one flag that records whether a pipeline step was triggered.
 */
package camerainternal;

public final class PipelineState {
    public boolean triggered;
}
