/*
 * Wraps one MaxRewardedAd: it loads on construction, reloads after each close or display failure,
 * and reports each showing's outcome through CallbackMgr.VideoCallBack. The rewarded flag, cleared
 * by PlayVideo and set by onUserRewarded, decides whether onAdHidden also reports false, so a
 * rewarded view gives a true callback and a closed one without reward gives false. Failed loads
 * are retried on a timer with growing delays.
 */
package zalvaza.ad;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;

import zalvaza.CallbackMgr;
import zalvaza.GlobalParam;

public class RewardedVideoAd {

    private MaxRewardedAd maxRewardedAd;
    /**
     * Counts consecutive load failures to size the retry delay; onAdLoaded sets it back to zero.
     */
    private int retryAttempt;
    /**
     * Only onAdHidden reads this, to skip its false callback once a reward has been reported for
     * the current showing.
     */
    private boolean rewarded = false;

    public RewardedVideoAd()
    {
        InitRewardVideoAd();
    }


    public void InitRewardVideoAd()
    {
        maxRewardedAd = MaxRewardedAd.getInstance(GlobalParam.RewardedVideoAdId,AppActivity.appActivity);

        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max视频：onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max视频：onRewardedVideoCompleted");
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                Log.d(GlobalParam.LOG,"max视频：onUserRewarded");
                // Set before the true callback so the onAdHidden that follows for the same showing
                // does not also report false.
                rewarded = true;
                CallbackMgr.getInstance().VideoCallBack(true);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max视频：onAdLoaded");
                // Reset retry attempt
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max视频：onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d(GlobalParam.LOG,"max视频：onAdHidden");
                // Loading again on close prepares the next ad for a later PlayVideo.
                maxRewardedAd.loadAd();

                if(!rewarded)
                {
                    CallbackMgr.getInstance().VideoCallBack(false);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(GlobalParam.LOG,"max视频：onAdLoadFailed");

                // Exponential backoff, capped at 2^6 seconds
                retryAttempt++;
                // Delay is 2^min(6, retryAttempt) seconds: 2s, 4s, 8s ... then 64s from the sixth
                // failure on; onAdLoaded resets the count.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow( 2, Math.min(6, retryAttempt)));
                // The no-argument Handler uses the looper of the thread running this callback, so
                // the delayed loadAd is posted back to that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        maxRewardedAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(GlobalParam.LOG,"max视频：onAdDisplayFailed. error="+error.getCode()+" msg="+error.getMessage());
                maxRewardedAd.loadAd();
                // Reports false directly, without checking rewarded, and starts a fresh load
                // first.
                CallbackMgr.getInstance().VideoCallBack(false);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }
        });
        maxRewardedAd.loadAd();
    }

    public void PlayVideo()
    {
        // Cleared here so a reward from an earlier showing cannot suppress this showing's false
        // callback.
        rewarded = false;
        // The outcome arrives only through the listener: onUserRewarded, onAdHidden or
        // onAdDisplayFailed.
        maxRewardedAd.showAd();
    }
}
