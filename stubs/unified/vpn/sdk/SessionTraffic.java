// Stand-in for the VPN SDK (not served here): a session's traffic, received() and sent() bytes;
// isEmpty() is true while the session has carried nothing.
package unified.vpn.sdk;

public class SessionTraffic {
    private final long received;
    private final long sent;

    public SessionTraffic(long received, long sent) {
        this.received = received;
        this.sent = sent;
    }

    public boolean isEmpty() {
        return received == 0 && sent == 0;
    }

    public long received() {
        return received;
    }

    public long sent() {
        return sent;
    }
}
