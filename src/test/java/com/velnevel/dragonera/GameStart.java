/*
 * Launches the app's launcher activity on Robolectric, then calls the save and purchase helpers by
 * hand and prints each result.
 */
package com.velnevel.dragonera;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on Robolectric, the Android host here: Android launches the manifest's launcher
 * activity, then this class makes the calls that the engine's native game code makes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    /**
     * Gets the package's launch intent, loads the class it names and runs it through setup(),
     * which creates, starts and resumes it; with no launcher the intent is null and this fails.
     */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velnevel.dragonera");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to standard out so the activity's purchase messages appear
        // among the prints.
        ShadowLog.stream = System.out;
        System.out.println("launched " + launch().getClass().getName());
        javaSaveData.setInt("level", 3);
        javaSaveData.setFloat("volume", 0.5f);
        javaSaveData.setString("name", "hero");
        System.out.println("getInt(level) = " + javaSaveData.getInt("level"));
        System.out.println("getFloat(volume) = " + javaSaveData.getFloat("volume"));
        System.out.println("getString(name) = " + javaSaveData.getString("name"));
        System.out.println("getInt(missing) = " + javaSaveData.getInt("missing"));
        System.out.println("purchaseStart(1) = " + javaPurchase.purchaseStart(1));
        // The billing service never issued this token, so the consume is logged as not owned.
        javaPurchase.purchaseData("{\"productId\":\"1\",\"purchaseToken\":\"never-bought\"}");
    }
}
