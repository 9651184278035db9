// Stand-in for the VPN SDK (not served here): a callback, a(ev) on error, b(T) on success.
package unified.vpn.sdk;

public interface k0_2<T> {
    void a(ev errorInfo);

    void b(T result);
}
