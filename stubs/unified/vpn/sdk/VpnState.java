// Stand-in for the VPN SDK (not served here): the VPN's states.
package unified.vpn.sdk;

public enum VpnState {
    IDLE, CONNECTING_VPN, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTED, PAUSED
}
