/*
 * Holds an AudioRecord and an Executor, both assigned by callers.
 */
package audio;

import android.media.AudioRecord;

import java.util.concurrent.Executor;

public final class AudioInput {
    public Executor executor;
    public AudioRecord record;
}
