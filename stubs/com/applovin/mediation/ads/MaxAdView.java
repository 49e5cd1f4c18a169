// Stand-in: AppLovin MAX SDK's banner; once loaded, an amber strip.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class MaxAdView extends View {

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
        setBackgroundColor(Color.rgb(255, 179, 0));
        Log.d("MaxAdView", "banner loaded");
    }
}
