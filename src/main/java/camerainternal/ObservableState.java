package camerainternal;

import androidx.lifecycle.c0_2;

import java.util.ArrayList;

public final class ObservableState {
    public Object value;
    public final ArrayList observers = new ArrayList();

    public void i(Object value) {
        this.value = value;
        for (Object observer : observers) {
            ((c0_2) observer).x(value);
        }
    }
}
