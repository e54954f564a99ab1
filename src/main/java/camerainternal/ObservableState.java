/*
 * setValue stores the value before notifying each observer in insertion order, so observers that
 * read value see the new one.
 */
package camerainternal;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ObservableState {
    public Object value;
    public final ArrayList observers = new ArrayList();

    public void setValue(Object value) {
        this.value = value;
        for (Object observer : observers) {
            ((Observer) observer).onChanged(value);
        }
    }
}
