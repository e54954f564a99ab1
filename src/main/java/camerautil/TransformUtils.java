package camerautil;

import android.graphics.RectF;

public final class TransformUtils {
    public static final RectF unitRect = new RectF(0, 0, 1, 1);
}
