/*
 * Wraps one interstitial ad unit that loads on construction and loads again after each close or
 * failed display. It offers three ways to show: at once, only after a cooldown since the last
 * display, or on a schedule of game counts. The listener records each display time, and
 * ShowInterstitialByCd reads that time.
 */
package zalvaza.ad;

import android.os.SystemClock;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;

import zalvaza.GlobalParam;

public class InterstitialAd {

    private MaxInterstitialAd maxInterstitialAd;
    // SystemClock.elapsedRealtime() of the last display; 0 before the first.
    private long lastShowTime;
    /**
     * Counts ShowInterstitialByGameTime calls and is never reset.
     */
    private int gameCount;

    public InterstitialAd()
    {
        maxInterstitialAd = new MaxInterstitialAd(GlobalParam.interstitialAdId,AppActivity.appActivity);

        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max插屏：onAdLoaded");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max插屏：onAdDisplayed");
                lastShowTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Loading again after each close keeps an ad ready for the next show. A failed
                // load is only logged, not retried here.
                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(GlobalParam.LOG,"max插屏：onAdLoadFailed");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(GlobalParam.LOG,"max插屏：onAdDisplayFailed");
                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }
        });
        maxInterstitialAd.loadAd();
    }

    public void ShowInterstitial()
    {
        // No readiness check here; a display that fails reaches onAdDisplayFailed, which starts a
        // new load.
        maxInterstitialAd.showAd();
    }

    public void ShowInterstitialByCd()
    {
        // lastShowTime is set only in onAdDisplayed, so a failed display does not start the
        // cooldown. For example, with chaping_time 30, a display at 10000 ms allows the next from
        // 40000 ms on.
        if(lastShowTime==0||SystemClock.elapsedRealtime()-lastShowTime>=TimeUnit.SECONDS.toMillis(GlobalParam.chaping_time))
        {
            ShowInterstitial();
        }
    }

    public void ShowInterstitialByGameTime()
    {
        gameCount++;
        // Shows on game number chaping_game_start and then every chaping_game games after it. For
        // example, start 1 and step 2 show on games 1, 3 and 5.
        if(gameCount>=GlobalParam.chaping_game_start&&(gameCount-GlobalParam.chaping_game_start)%GlobalParam.chaping_game==0)
        {
            ShowInterstitial();
        }
    }
}
