// Stand-in for the ad service's SDK (not served here): the adapters' states once initialised.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
