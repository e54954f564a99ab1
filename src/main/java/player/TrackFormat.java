/*
 * Mutable description of a track: mime type, codecs string, width and height.
 */
package player;

public final class TrackFormat {
    public String mimeType;
    public String codecs;
    public int width;
    public int height;
}
