// Stand-in for the ad service's SDK (not served here): an error that stopped an ad from loading.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
