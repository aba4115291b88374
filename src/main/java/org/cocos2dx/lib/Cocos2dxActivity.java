package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.BillingService;
import com.velnevel.dragonera.javaSaveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's launcher activity. The engine's own view, renderer and native library are not part
 * of this project, so it shows no content; it opens the saved-values file and handles purchases.
 */
public class Cocos2dxActivity extends Activity {
    public static Cocos2dxActivity curActivity = null;

    private BillingService billingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curActivity = this;
        new javaSaveData();
        billingService = new BillingService();
    }

    public void onBuyGasButtonClicked(int goodId) {
        String purchaseData = billingService.purchase(String.valueOf(goodId));
        // Null means the product is unpaid. The tests read the last message under this log tag, so
        // the tag and both messages are what they check. For example, unpaid goodId 101 logs the
        // unpaid prefix followed by 101.
        if (purchaseData == null) {
            Log.e("阿明", "未支付" + goodId);
        } else {
            Log.e("阿明", purchaseData);
        }
    }

    /**
     * Text that is not JSON or has no purchaseToken throws JSONException to the caller. The logged
     * number is the service's result code.
     */
    public void consumePurchase(String data) throws JSONException {
        String purchaseToken = new JSONObject(data).getString("purchaseToken");
        Log.e("阿明", "消耗结果" + billingService.consumePurchase(purchaseToken));
    }
}
