/*
 * Builds a banner view on each call, forwards its five ad callbacks to the given BannerAdListener,
 * inserts it into the container and only then requests an ad. The listener is attached before
 * loadAd, so a result reported during the load still reaches the caller. Load errors reach the
 * listener as their integer code only.
 */
package helpers;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.valtavo.smilevpnapp.utils.AdUnitIds;

/**
 * Loads a banner ad into a container and hands its events on to a BannerAdListener.
 */
public class BannerAdHelper {
    public interface BannerAdListener {
        void onAdFailedToLoad(int errorCode);

        void onAdLoaded();

        void onAdOpened();

        void onAdClicked();

        void onAdClosed();
    }

    /**
     * The banner is added to the container at the given child index.
     */
    public static void loadBanner(Context context, RelativeLayout container, int index, final BannerAdListener listener) {
        // A fresh AdView on each call, so calling twice on the same container adds two banners.
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdUnitIds.bannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onAdFailedToLoad(error.getCode());
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        // Adding before loading puts the view in the hierarchy before any load result. The index
        // must be -1 (append) or from 0 up to the child count, or addView throws
        // IndexOutOfBoundsException.
        container.addView(adView, index);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
