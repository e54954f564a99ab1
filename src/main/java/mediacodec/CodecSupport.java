package mediacodec;

import java.util.regex.Pattern;

import player.TrackFormat;

public final class CodecSupport {
    public static final Pattern profilePattern = Pattern.compile("\\.");

    /** The mime type that the codecs string names when it differs from the format's own, else null. */
    public static String alternativeMimeType(TrackFormat format) {
        if (format.codecs == null) {
            return null;
        }
        String mimeType;
        switch (profilePattern.split(format.codecs)[0]) {
            case "avc1":
            case "avc3":
                mimeType = "video/avc";
                break;
            case "hev1":
            case "hvc1":
                mimeType = "video/hevc";
                break;
            default:
                return null;
        }
        return mimeType.equals(format.mimeType) ? null : mimeType;
    }
}
