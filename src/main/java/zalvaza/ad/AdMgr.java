/*
 * Lazily created singleton that starts the AppLovin SDK and then forwards show and hide requests
 * to the banner, interstitial and rewarded video wrappers. The three wrappers are static fields
 * assigned only inside the initialization callback, so any call made before it fires is dropped by
 * the null checks. Interstitial requests also return early when GlobalParam.no_ad or no_chaping is
 * true, while banner and video requests ignore both flags. InitSDK needs AppActivity.appActivity
 * already set, since both SDK calls pass it.
 */
package zalvaza.ad;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import org.cocos2dx.javascript.AppActivity;

import zalvaza.GlobalParam;

public class AdMgr {

    private static AdMgr instance;
    private static BannerAd bannerAd;
    private static InterstitialAd interstitialAd;
    private static RewardedVideoAd rewardedVideoAd;

    public static AdMgr getInstance() {
        if (instance == null)
        {
            instance = new AdMgr();
        }
        return instance;
    }

    public void InitSDK()
    {
        AppLovinSdk.getInstance(AppActivity.appActivity).setMediationProvider("zalvaza");

        AppLovinSdk.initializeSdk(AppActivity.appActivity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                Log.d(GlobalParam.LOG,"SDK初始化成功");
                // The wrappers are built here rather than in InitSDK, so their constructors run
                // only after the SDK reports it is initialized; RewardedVideoAd starts loading its
                // first ad in its constructor.
                bannerAd=new BannerAd();
                interstitialAd = new InterstitialAd();
                rewardedVideoAd = new RewardedVideoAd();
            }
        });


    }

    public void ShowBanner()
    {
        if(bannerAd!=null)
        {
            bannerAd.ShowBanner();
        }
    }

    public void HideBanner()
    {
        if(bannerAd!=null)
        {
            bannerAd.HideBanner();
        }
    }

    public void ShowInterstitial()
    {
        if(GlobalParam.no_ad||GlobalParam.no_chaping)
        {
            return;
        }
        if(interstitialAd!=null)
        {
            interstitialAd.ShowInterstitial();
        }
    }

    /**
     * Same flag and null gating as ShowInterstitial; the cooldown rules themselves are left to
     * InterstitialAd.
     */
    public void ShowInterstitialByCd()
    {
        if(GlobalParam.no_ad||GlobalParam.no_chaping)
        {
            return;
        }
        if(interstitialAd!=null)
        {
            interstitialAd.ShowInterstitialByCd();
        }
    }

    public void ShowInterstitialByGameTime()
    {
        if(GlobalParam.no_ad||GlobalParam.no_chaping)
        {
            return;
        }
        if(interstitialAd!=null)
        {
            interstitialAd.ShowInterstitialByGameTime();
        }
    }

    /**
     * No no_ad or no_video check is made here, so a rewarded video can play while the ad flags are
     * set.
     */
    public void PlayVideo()
    {
        if(rewardedVideoAd!=null)
        {
            rewardedVideoAd.PlayVideo();
        }
    }
}
