package camera;

public final class CameraDefaults {
    public static final Signal defaultSignal = new Signal();
}
