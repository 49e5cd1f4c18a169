/*
 * Activity that publishes itself in a static field the ad classes read, then has AdMgr initialize
 * the ad SDK.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import zalvaza.ad.AdMgr;

public class AppActivity extends Activity {

    public static AppActivity appActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        appActivity = this;
        AdMgr.getInstance().InitSDK();
    }
}
