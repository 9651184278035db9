// Stand-in for the ad service's SDK (not served here): it has no mediation adapters, so it initialises at
// once with an empty adapter map.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK calls back asynchronously, after initialize returns.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
