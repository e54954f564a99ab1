/*
 * log writes the message at warning level under the given tag.
 */
package camerautil;

import android.util.Log;

public final class CameraLog {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
