/*
 * Exercises CallbackDispatcher.performCommitContent, which hands input-method content to a view.
 * The view's receive-content listener should get a ContentInfo built from the InputContentInfo. A
 * view without a listener should leave the content unconsumed, and a failing URI permission should
 * stop delivery. The instance initializer runs again for every test because JUnit builds a new
 * instance per test method, so each test gets a fresh wrapper, view and list of received payloads.
 */
package app.callback;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.android.internal.inputmethod.IInputContentUriToken;

import inputcontent.ContentInfoWrapper;

import inputcontentinfo.ContentInfoImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommitContentTest {
    /**
     * Extras key under which the delivered payload is expected to carry the original
     * InputContentInfo instance.
     */
    private static final String KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    private final InputContentInfo info = new InputContentInfo(Uri.parse("content://images/1"),
            new ClipDescription("picture", new String[] {"image/png"}), Uri.parse("https://example.com/1"));
    private final ContentInfoWrapper content = new ContentInfoWrapper();
    private final ArrayList received = new ArrayList();
    private final View view = new View(RuntimeEnvironment.getApplication());

    {
        content.impl = new ContentInfoImpl(info);
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
    }

    @Test
    public void consumingViewGetsTheContentWithCopiedExtras() {
        Bundle extras = new Bundle();
        extras.putString("caller", "kept");
        assertTrue(new CallbackDispatcher(view, 0).performCommitContent(content, 1, extras));
        ContentInfo payload = (ContentInfo) received.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(info.getContentUri(), payload.getClip().getItemAt(0).getUri());
        assertEquals(info.getLinkUri(), payload.getLinkUri());
        // assertSame shows the payload keeps the very InputContentInfo instance, not an equal
        // copy.
        assertSame(info, payload.getExtras().getParcelable(KEY));
        assertEquals("kept", payload.getExtras().getString("caller"));
        // The caller's bundle stays untouched, so KEY goes into a separate bundle that also keeps
        // the caller's entries.
        assertFalse(extras.containsKey(KEY));
    }

    @Test
    public void plainViewLeavesTheContentUnconsumed() {
        View plain = new View(RuntimeEnvironment.getApplication());
        assertFalse(new CallbackDispatcher(plain, 0).performCommitContent(content, 0, null));
    }

    @Test
    public void failedPermissionDeliversNothing() {
        // Overrides only take() to throw. With flag 1 the call then returns false, and the
        // listener is never reached. The token is set on this test's own info, so other tests are
        // unaffected.
        info.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                throw new SecurityException("denied");
            }
        });
        assertFalse(new CallbackDispatcher(view, 0).performCommitContent(content, 1, null));
        assertTrue(received.isEmpty());
    }
}
