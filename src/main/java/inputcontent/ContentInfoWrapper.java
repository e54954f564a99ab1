/*
 * Holds a ContentInfoImpl reference, assigned by callers.
 */
package inputcontent;

import inputcontentinfo.ContentInfoImpl;

public final class ContentInfoWrapper {
    public ContentInfoImpl impl;
}
