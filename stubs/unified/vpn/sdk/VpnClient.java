// Stand-in for the VPN SDK (not served here): no tunnel. It keeps the state (IDLE at first), the location
// and the session's traffic counters; a start is CONNECTING_VPN at once and CONNECTED on the main
// thread's next turn.
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class VpnClient {
    private static final List<String> locations = Arrays.asList("US", "DE", "JP");
    private static VpnState state = VpnState.IDLE;
    private static String location = "";
    private static long received, sent;

    /** Answers the state. */
    public static void getState(k0_2<VpnState> callback) {
        callback.b(state);
    }

    public static void start(String to) {
        state = VpnState.CONNECTING_VPN;
        location = to;
        received = sent = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == VpnState.CONNECTING_VPN) {
                state = VpnState.CONNECTED;
            }
        });
    }

    public static void stop() {
        state = VpnState.IDLE;
        location = "";
    }

    /** The connected location's country code, "" when not connected. */
    public static String location() {
        return state == VpnState.CONNECTED ? location : "";
    }

    /** The offered locations' country codes. */
    public static List<String> locations() {
        return locations;
    }

    public static SessionTraffic traffic() {
        return new SessionTraffic(received, sent);
    }

    /** Counts traffic through the tunnel; with no tunnel, only a test calls it. */
    public static void count(long in, long out) {
        received += in;
        sent += out;
    }
}
