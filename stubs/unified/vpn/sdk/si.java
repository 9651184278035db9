// Stand-in for the VPN SDK (not served here): a session's traffic, d() received and a() sent bytes;
// e() is true while the session has carried nothing.
package unified.vpn.sdk;

public class si {
    private final long received;
    private final long sent;

    public si(long received, long sent) {
        this.received = received;
        this.sent = sent;
    }

    public boolean e() {
        return received == 0 && sent == 0;
    }

    public long d() {
        return received;
    }

    public long a() {
        return sent;
    }
}
