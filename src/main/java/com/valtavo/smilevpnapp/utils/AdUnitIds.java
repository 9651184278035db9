package com.valtavo.smilevpnapp.utils;

/**
 * The ad units the app requests: the ad service's published sample units.
 */
public class AdUnitIds {
    public static final String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * BannerAdHelper sets this unit on every banner it creates.
     */
    public static final String bannerId = "ca-app-pub-3940256099942544/6300978111";
}
