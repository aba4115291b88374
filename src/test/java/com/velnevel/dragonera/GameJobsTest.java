/*
 * Robolectric tests that launch the game through GameStart before each case. They check that the
 * save helpers read back stored values and give fallbacks, and that buying and consuming report
 * their results as log messages under the 阿明 tag, which lastLog reads.
 */
package com.velnevel.dragonera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.android.vending.billing.BillingService;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    private Activity activity;

    @Before
    public void launch() throws Exception {
        activity = GameStart.launch();
    }

    /**
     * Returns the newest message logged under the tag; with nothing logged the index is -1 and get
     * throws.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("阿明");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startOpensTheSavedValuesFile() {
        assertSame(activity, Cocos2dxActivity.curActivity);
        javaSaveData.setInt("coins", 42);
        javaSaveData.setFloat("volume", 0.5f);
        javaSaveData.setString("name", "hero");
        assertEquals(42, javaSaveData.getInt("coins"));
        assertEquals(0.5f, javaSaveData.getFloat("volume"), 0f);
        assertEquals("hero", javaSaveData.getString("name"));
        // Reads the preferences file directly, so a write that only stayed in memory would fail
        // here.
        assertEquals(42, activity.getSharedPreferences("yourapp.preferences", 0).getInt("coins", 0));
    }

    @Test
    public void missingAndMistypedKeysGiveFallbacks() {
        assertEquals(-9999, javaSaveData.getInt("missing"));
        assertEquals(-9999.0f, javaSaveData.getFloat("missing"), 0f);
        assertEquals("isNull", javaSaveData.getString("missing"));
        javaSaveData.setString("text", "x");
        javaSaveData.setInt("number", 1);
        // A key stored as a string and read as a number yields 0, not the -9999 used for absent
        // keys.
        assertEquals(0, javaSaveData.getInt("text"));
        assertEquals(0.0f, javaSaveData.getFloat("text"), 0f);
        assertEquals("", javaSaveData.getString("number"));
    }

    @Test
    public void buyingAnswersUnpaidUnlessPaid() throws Exception {
        // Product 101 was never marked paid, so the activity logs the unpaid message, yet the call
        // still returns 1.
        assertEquals(1, javaPurchase.purchaseStart(101));
        assertEquals("未支付101", lastLog());
        BillingService.setPaid("102");
        assertEquals(1, javaPurchase.purchaseStart(102));
        assertEquals("102", new JSONObject(lastLog()).getString("productId"));
    }

    @Test
    public void consumingDropsTheOwnedPurchase() throws Exception {
        // The paid mark is static, while the owned token lives in this activity's billing service.
        BillingService.setPaid("103");
        javaPurchase.purchaseStart(103);
        String purchase = lastLog();
        javaPurchase.purchaseData(purchase);
        assertEquals("消耗结果0", lastLog());
        // The first consume removed the token, so repeating it gets RESULT_ITEM_NOT_OWNED, 8.
        javaPurchase.purchaseData(purchase);
        assertEquals("消耗结果8", lastLog());
        assertThrows(JSONException.class, () -> javaPurchase.purchaseData("not json"));
    }
}
