package camerastate;

public final class StateRegistry {
    public static final StateRegistry instance = new StateRegistry();
}
