package app.callback;

public final class ChromeClient {
    public static int flags;
}
