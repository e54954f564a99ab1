package camerainternal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    public boolean test(TotalCaptureResult result) {
        return CaptureSteps.states.contains(result.get(CaptureResult.CONTROL_AE_STATE))
                && (kind != 1 || Integer.valueOf(TorchStep.mode).equals(result.get(CaptureResult.FLASH_MODE)));
    }
}
