/*
 * Static entry points that pass a purchase request or purchase data to the current Cocos2dx
 * activity, which does the buying and consuming.
 */
package com.velnevel.dragonera;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;

public class javaPurchase {
    public static int purchaseStart(int goodId) {
        Log.e("阿明", "调用成功了，内购方法成功调用了" + goodId);
        Cocos2dxActivity.curActivity.onBuyGasButtonClicked(goodId);
        // Returns 1 whatever the activity call did.
        return 1;
    }

    public static void purchaseData(String data) throws JSONException {
        Log.e("阿明", "调用成功了，内购方法成功调用了");
        Cocos2dxActivity.curActivity.consumePurchase(data);
    }
}
