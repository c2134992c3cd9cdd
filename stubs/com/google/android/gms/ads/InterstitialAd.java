// Stand-in for the ad SDK's InterstitialAd. With no ad server, a request never loads an ad: only a
// test marks one loaded (field "loaded"). show() uses a loaded ad up; the listener stays with the ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
