/*
 * Robolectric tests that drive the AdMgr singleton against the offline SDK stubs and check results
 * by counting log lines, which include the scripts the bridge stub logs. Before each test the
 * global flags are cleared and a fresh AppActivity is built, whose onCreate calls InitSDK.
 */
package zalvaza.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import zalvaza.GlobalParam;

@RunWith(RobolectricTestRunner.class)
public class AdMgrTest {

    private final AdMgr ads = AdMgr.getInstance();

    @Before
    public void start() {
        // Static flags outlive a single test in the same JVM, so each test starts from false.
        GlobalParam.no_ad = GlobalParam.no_chaping = MaxInterstitialAd.noFill = MaxRewardedAd.closeEarly = false;
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Matches the whole message under any tag, and counts add up over the test.
     */
    private long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * Runs main-looper tasks due within this span and advances the clock that the cooldown and
     * retry delays read.
     */
    private void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void startLoadsEachAd() {
        ads.ShowInterstitial();
        ads.PlayVideo();
        assertEquals(1, logged("max插屏：onAdDisplayed"));
        assertEquals(1, logged("VideoCallBack(true)"));
    }

    @Test
    public void bannerShowsAndHides() {
        // AppActivity sets no layout, so the banner added by addContentView is the content frame's
        // first child.
        View banner = ((ViewGroup) AppActivity.appActivity.findViewById(android.R.id.content)).getChildAt(0);
        ads.ShowBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ads.HideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialRulesAndFlags() {
        ads.ShowInterstitial();
        // Blocked, because the cooldown since the display just above has not passed.
        ads.ShowInterstitialByCd();
        // Advances the clock by exactly the cooldown, which the >= check accepts.
        idle(GlobalParam.chaping_time * 1000);
        ads.ShowInterstitialByCd();
        // Then games 1 to 5 entered: 1, 3 and 5 show one.
        String counts = "";
        for (int game = 1; game <= 5; game++) {
            ads.ShowInterstitialByGameTime();
            counts += logged("max插屏：onAdDisplayed");
        }
        GlobalParam.no_chaping = true;
        ads.ShowInterstitial();
        GlobalParam.no_ad = true;
        GlobalParam.no_chaping = false;
        ads.ShowInterstitial();
        // Each digit is the running display count after one game: games 1, 3 and 5 raise it.
        assertEquals("33445", counts);
        // Neither flagged call above adds a display, so the total stays 5.
        assertEquals(5, logged("max插屏：onAdDisplayed"));
    }

    @Test
    public void videoReportsEachEndAndRetriesFailedLoads() {
        ads.PlayVideo();
        MaxRewardedAd.closeEarly = true;
        ads.PlayVideo();
        MaxRewardedAd.closeEarly = false;
        MaxInterstitialAd.noFill = true;
        // The video loaded after the early close still plays. Its reload then fails, which gives
        // the first failed-load log.
        ads.PlayVideo();
        // Expects one retry within 2 s, and it fails as well.
        idle(2000);
        assertEquals(2, logged("max视频：onAdLoadFailed"));
        MaxInterstitialAd.noFill = false;
        // Loads fill again, so a retry within these 4 s refills the video.
        idle(4000);
        MaxInterstitialAd.noFill = true;
        ads.PlayVideo();
        idle(2000);
        assertEquals(4, logged("max视频：onAdLoadFailed"));
        // Nothing is loaded now, so the display fails and is reported as VideoCallBack(false).
        ads.PlayVideo();
        // The true results come from the first, third and fourth plays, and the false ones from
        // the early close and the failed display.
        assertEquals(3, logged("VideoCallBack(true)"));
        assertEquals(2, logged("VideoCallBack(false)"));
    }
}
