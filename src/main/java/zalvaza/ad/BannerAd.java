/*
 * Builds one banner view, pins it to the bottom of the activity's content and starts loading it
 * while hidden. Show and hide only switch its visibility, so the view keeps its place and its
 * loaded ad.
 */
package zalvaza.ad;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.cocos2dx.javascript.AppActivity;

import zalvaza.GlobalParam;

public class BannerAd {

    private MaxAdView adView;

    public BannerAd()
    {
        // Needs AppActivity.appActivity to be set already, so this can only run once the
        // activity's onCreate has stored it.
        adView = new MaxAdView(GlobalParam.bannerAdId,AppActivity.appActivity);
        // Full width, 50dp high, at the bottom; hidden until ShowBanner.
        int height = (int) (50 * AppActivity.appActivity.getResources().getDisplayMetrics().density);
        AppActivity.appActivity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        adView.setVisibility(View.GONE);
        adView.loadAd();
    }

    public void ShowBanner()
    {
        adView.setVisibility(View.VISIBLE);
    }

    public void HideBanner()
    {
        adView.setVisibility(View.GONE);
    }
}
