package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelper {
    /** Returns what the view did not consume; below API 31 no platform receiver exists, so all of it. */
    public static Object receiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return view.performReceiveContent((ContentInfo) content);
        }
        return content;
    }
}
