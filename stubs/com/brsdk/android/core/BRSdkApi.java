/* Stand-in for the game SDK, which can't be had here: it logs each call and its values. */
package com.brsdk.android.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

public class BRSdkApi {

    private static final String TAG = "BRSdkApi";
    private static final BRSdkApi INSTANCE = new BRSdkApi();

    public static BRSdkApi getInstance() {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
    }

    public void onConfiguration(Configuration newConfig) {
        Log.i(TAG, "onConfiguration " + newConfig);
    }

    public void onExit() {
        Log.i(TAG, "onExit");
    }
}
