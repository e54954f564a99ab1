/*
 * Takes a Completer to settle later and returns a String.
 */
package futures;

public interface CompleterResolver {
    String attachCompleter(Completer completer);
}
