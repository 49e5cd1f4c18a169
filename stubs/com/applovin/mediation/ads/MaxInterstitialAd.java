// Stand-in: AppLovin MAX SDK's full-screen ads; offline, a load fills at once unless noFill.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxInterstitialAd {

    /** Makes every load answer no fill. */
    public static boolean noFill;

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously inside loadAd, whereas the SDK reports a load later.
     */
    public void loadAd() {
        loaded = !noFill;
        if (loaded) {
            listener.onAdLoaded(new MaxAd());
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }

    /**
     * Display and close both happen inside this call, whereas in the SDK onAdHidden arrives only
     * when the user closes the ad.
     */
    public void showAd() {
        MaxAd ad = new MaxAd();
        if (!loaded) {
            listener.onAdDisplayFailed(ad, new MaxError(-24, "Ad not ready"));
            return;
        }
        loaded = false;
        listener.onAdDisplayed(ad);
        if (listener instanceof MaxRewardedAdListener rewardedListener) {
            rewardedListener.onRewardedVideoStarted(ad);
            if (!MaxRewardedAd.closeEarly) {
                rewardedListener.onRewardedVideoCompleted(ad);
                rewardedListener.onUserRewarded(ad, new MaxReward());
            }
        }
        listener.onAdHidden(ad);
    }
}
