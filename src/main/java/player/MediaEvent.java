/*
 * Empty media event type with no fields or methods.
 */
package player;

public final class MediaEvent {
}
