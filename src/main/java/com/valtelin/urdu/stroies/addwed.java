package com.valtelin.urdu.stroies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valtelin.mobile.codes.in.urdu.complete.actitwo;

/**
 * Screen after the network check. It has a banner and a button to the image viewer, with an
 * interstitial shown first when one is loaded.
 */
public class addwed extends Activity {
    Button but;
    AdView adView;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hre);
        but = findViewById(R.id.lo);

        // Load the banner ad.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ready ad delays the viewer until the ad closes. With no ad, the viewer opens
                // immediately and another ad is requested.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Reload the interstitial ad.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i= new Intent(addwed.this,actitwo.class);
                    startActivity(i);
                }
                // Set again on every tap, which replaces the earlier handler, so one onAdClosed
                // handler is active at a time.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed(){
                        // Open the image viewer.
                        Intent i= new Intent(addwed.this,actitwo.class);
                        startActivity(i);
                    }
                });
            }
        });
    }


    @Override
    public void onPause(){
        super.onPause();
        // Display an interstitial ad if one is loaded, otherwise reload the ad.
        if (mInterstitialAd.isLoaded()) {
            // No tap asked for this ad, so closing it opens nothing.
            mInterstitialAd.setAdListener(new AdListener() {});
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * On returning, the same rule applies: show a loaded ad, else request one.
     */
    @Override public void onResume() {
        super.onResume();
        // Display an interstitial ad if one is loaded, otherwise reload the ad.
        if (mInterstitialAd.isLoaded()) {
            // No tap asked for this ad, so closing it opens nothing.
            mInterstitialAd.setAdListener(new AdListener() {});
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
