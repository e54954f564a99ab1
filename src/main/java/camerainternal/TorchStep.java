package camerainternal;

import android.hardware.camera2.CaptureRequest;

public final class TorchStep {
    public static final int mode = CaptureRequest.FLASH_MODE_TORCH;
    public static final long timeout = 2000;
    public SessionUpdater cameraControl;
}
