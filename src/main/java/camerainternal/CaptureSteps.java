/*
 * Shared constant set in which ResultCheck.test looks up each result's CONTROL_AE_STATE; a missing
 * state never matches.
 */
package camerainternal;

import android.hardware.camera2.CaptureResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureSteps {
    /** The AE states that count as settled. */
    public static final Set states = new HashSet(List.of(CaptureResult.CONTROL_AE_STATE_CONVERGED,
            CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED, CaptureResult.CONTROL_AE_STATE_LOCKED));
}
