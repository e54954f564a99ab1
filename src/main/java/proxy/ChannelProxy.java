/*
 * Empty class; ChannelApi holds an instance of it.
 */
package proxy;

public final class ChannelProxy {
}
