/*
 * Mutable static settings shared by the ad code: switches that suppress ads, a log tag, ad unit
 * ids and interstitial pacing counts. AdMgr reads no_ad and no_chaping before every interstitial
 * request, and RewardedVideoAd reads RewardedVideoAdId and LOG, so changes take effect on their
 * next use.
 */
package zalvaza;

public class GlobalParam {

    public static boolean no_ad=false;//不显示广告
    public static boolean no_chaping=false;//不显示插屏
    public static boolean no_video=false;//不显示视频
    public static boolean no_banner=false;//不显示banner
    public static int chaping_time=60;
    public static boolean breakNetShowed = false;//网络检测已显示
    public static boolean networkCheckSwitch = true;//网络检测开关



    public static String interstitialAdId="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String bannerAdId="YOUR_BANNER_AD_UNIT_ID";
    public static String RewardedVideoAdId="YOUR_REWARDED_AD_UNIT_ID";

    public static String LOG="tiaoyou_apk";

    //广告
    public static int chaping_game_start=1;//第N次进入游戏后开始播放插屏广告
    public static int chaping_game=2;//每N次进入游戏播放一次插屏广告，包含第chaping_game_start次

    public static String tenjinKey="YOUR_TENJIN_API_KEY";
}
