/*
 * wrapError flattens a Throwable into a three-item list: class name, message (possibly null), and
 * full stack trace text.
 */
package results;

import android.util.Log;

import java.util.ArrayList;

public final class ErrorLists {
    public static ArrayList wrapError(Throwable error) {
        ArrayList list = new ArrayList();
        list.add(error.getClass().getName());
        list.add(error.getMessage());
        list.add(Log.getStackTraceString(error));
        return list;
    }
}
