package camera;

public final class Signal {
}
