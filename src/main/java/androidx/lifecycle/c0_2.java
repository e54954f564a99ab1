package androidx.lifecycle;

/** An observer of an ObservableState. */
public interface c0_2 {
    void x(Object value);
}
