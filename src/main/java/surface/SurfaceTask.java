package surface;

import audio.AudioInput;

import futures.Completer;

/** Releases the audio input's record, then completes with null; 8 is the only kind. */
public final class SurfaceTask implements Runnable {
    public final Object target;
    public final Completer completer;

    public SurfaceTask(int kind, Object target, Completer completer) {
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        ((AudioInput) target).record.release();
        completer.complete(null);
    }
}
