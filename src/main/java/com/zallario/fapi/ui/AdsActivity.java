package com.zallario.fapi.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zallario.fapi.R;
import com.zallario.fapi.util.NetworkService;

import javax.inject.Inject;

import stubs.ads.PlaceholderAds;

/**
 * An activity that shows ads (a banner in R.id.adView, interstitials on request) while
 * ConfigViewModel says ads are enabled, and keeps the data in sync while it is in front.
 */
public abstract class AdsActivity extends BaseActivity {

    @Inject
    NetworkService networkService;

    private PlaceholderAds.Interstitial interstitialAd;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // the content view exists now
        getConfigViewModel().getIsAdEnabled().observe(this, this::showBanner);
    }

    private void showBanner(Boolean enabled) {
        ViewGroup adView = findViewById(R.id.adView);
        if (adView == null) return;
        adView.removeAllViews();
        if (enabled != null && enabled) {
            adView.addView(PlaceholderAds.createBanner(this));
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
            interstitialAd = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSyncAllowed()) networkService.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        networkService.stop();
    }

    /** Whether the sync may run now; false makes it wait. */
    protected boolean isSyncAllowed() {
        return true;
    }

    public void loadInterstitialAd() {
        if (!getConfigViewModel().isAdsEnabled() || isInterstitialAdLoaded()) return;
        interstitialAd = new PlaceholderAds.Interstitial();
        interstitialAd.load();
    }

    public boolean isInterstitialAdLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void showInterstitialAd() {
        if (getConfigViewModel().isAdsEnabled() && isInterstitialAdLoaded()) {
            interstitialAd.show(this);
        }
        interstitialAd = null;
    }
}
