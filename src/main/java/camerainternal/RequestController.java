/*
 * Accepts a list of capture requests to submit in one call.
 */
package camerainternal;

import java.util.List;

public interface RequestController {
    void submitRequests(List requests);
}
