// Stand-in for the VPN SDK (not served here): the error a callback gets.
package unified.vpn.sdk;

public class ev {
}
