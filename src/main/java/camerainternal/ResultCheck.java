/*
 * Tests capture results for ResultWaiter; kind 1 also requires the torch flash mode.
 */
package camerainternal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    public boolean test(TotalCaptureResult result) {
        // A missing AE state or flash mode reads as null and fails its check.
        return CaptureSteps.states.contains(result.get(CaptureResult.CONTROL_AE_STATE))
                && (kind != 1 || Integer.valueOf(CaptureResult.FLASH_MODE_TORCH)
                        .equals(result.get(CaptureResult.FLASH_MODE)));
    }
}
