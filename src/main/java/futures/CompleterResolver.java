package futures;

public interface CompleterResolver {
    String onFailure(Completer completer);
}
