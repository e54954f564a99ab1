/*
 * Checks the completion paths reached through attachCompleter and Completers.future. A fetch task
 * should complete with its source's value or its thrown exception, and a copied ObservableFuture
 * should follow its source's result. Releasing an AudioRecord should complete a future.
 * SettableResult and OutputCloser futures are checked directly.
 */
package app.callback;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.media.*;

import audio.AudioInput;

import concurrent.ObservableFuture;

import fetching.FetchTask;

import futures.Completer;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Completers;

import surface.OutputCloser;
import surface.SettableResult;

@RunWith(RobolectricTestRunner.class)
public class CompletersTest {
    @Test
    public void fetchCompletesWithTheSourceValueOrFailure() throws Exception {
        FetchTask task = new FetchTask();
        task.source = () -> "value";
        Completer completer = new Completer();
        // attachCompleter returns a label built from the task's toString, then " [fetch@", one or
        // more digits and "]".
        String label = new CallbackDispatcher(task, 8).attachCompleter(completer);
        assertEquals("value", completer.future.get(5, SECONDS));
        // Pattern.quote keeps dots or other characters in the task's toString from acting as regex
        // syntax. The label is also the assertion message, so a mismatch prints it.
        assertTrue(label, label.matches(Pattern.quote(task + " [fetch@") + "\\d+\\]"));

        IOException down = new IOException("down");
        task.source = () -> {
            // The same IOException instance is thrown, so the assertSame on the cause shows it
            // reaches the future without being wrapped again.
            throw down;
        };
        ObservableFuture failed = Completers.future(new CallbackDispatcher(task, 8));
        // The five-second timeout fails the test instead of hanging if the future never completes.
        assertSame(down, assertThrows(ExecutionException.class, () -> failed.get(5, SECONDS)).getCause());
    }

    @Test
    public void propagationPassesOnResultsButNotCancellation() throws Exception {
        ObservableFuture source = new ObservableFuture();
        ObservableFuture copy = Completers.future(new CallbackDispatcher(source, 9));
        source.complete("value");
        // getNow returns at once, so this shows the copy completes synchronously when the source
        // does.
        assertEquals("value", copy.getNow(null));

        ObservableFuture failing = new ObservableFuture();
        ObservableFuture failedCopy = Completers.future(new CallbackDispatcher(failing, 9));
        failing.completeExceptionally(new IOException());
        assertTrue(failedCopy.isCompletedExceptionally());

        ObservableFuture kept = new ObservableFuture();
        // Cancelling the copy must not cancel the source future.
        Completers.future(new CallbackDispatcher(kept, 9)).cancel(false);
        assertFalse(kept.isDone());
    }

    @Test
    public void settableCloserAndAudioReleaseComplete() throws Exception {
        SettableResult settable = new SettableResult();
        settable.set("value");
        assertEquals("value", settable.future.getNow(null));
        OutputCloser closer = new OutputCloser();
        assertFalse(closer.closeFuture.isDone());
        closer.close();
        assertTrue(closer.closeFuture.isDone());

        AudioInput input = new AudioInput();
        // Running tasks inline means the release has already happened when Completers.future
        // returns.
        input.executor = Runnable::run;
        input.record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096);
        // Precondition: the record starts initialized, so the later uninitialized state comes from
        // the release.
        assertEquals(AudioRecord.STATE_INITIALIZED, input.record.getState());
        ObservableFuture released = Completers.future(new CallbackDispatcher(input, 12));
        assertEquals(AudioRecord.STATE_UNINITIALIZED, input.record.getState());
        assertTrue(released.isDone());
    }
}
