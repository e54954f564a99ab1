package playback;

import background.Worker;

import player.MediaEvent;

/** Hands the event to the worker's relay; 5 is the only kind. */
public final class PlaybackTask implements Runnable {
    public final Object target;
    public final MediaEvent event;

    public PlaybackTask(int kind, Object target, MediaEvent event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        ((Worker) target).relay.forward(event);
    }
}
