/*
 * supports checks a format against the maximum dimensions; strict also rejects zero or negative
 * sizes, so a width of 0 passes only when strict is false.
 */
package mediacodec;

import player.TrackFormat;

public final class CodecInfo {
    public String mimeType;
    public int maxWidth;
    public int maxHeight;

    public boolean supports(TrackFormat format, boolean strict) {
        return format.width <= maxWidth && format.height <= maxHeight
                && (!strict || format.width > 0 && format.height > 0);
    }
}
