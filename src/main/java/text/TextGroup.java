/*
 * Empty type with no fields, passed to PlayerListener.onText.
 */
package text;

public final class TextGroup {
}
