/*
 * Lazily created singleton that tells the game's JavaScript whether a video ad succeeded, by
 * evaluating VideoCallBack(true) or VideoCallBack(false) through the Cocos2d-x bridge.
 */
package zalvaza;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CallbackMgr {

    private static CallbackMgr instance;

    public static CallbackMgr getInstance() {
        if (instance == null)
        {
            instance = new CallbackMgr();
        }
        return instance;
    }

    public void VideoCallBack(boolean success)
    {
        Cocos2dxJavascriptJavaBridge.evalString("VideoCallBack("+success+")");
    }
}
