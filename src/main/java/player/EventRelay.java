/*
 * Passes one MediaEvent on through forward.
 */
package player;

public interface EventRelay {
    void forward(MediaEvent event);
}
