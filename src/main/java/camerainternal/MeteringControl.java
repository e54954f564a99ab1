/*
 * Holds an active flag, a request template and the RequestController that submits requests.
 */
package camerainternal;

public final class MeteringControl {
    public boolean active;
    public int template;
    public RequestController controller;
}
