/*
 * Routes Android activity callbacks from the Unity player activity into the BRSdkApi singleton.
 * Each override runs the superclass handling first and then forwards the same arguments, logging
 * and swallowing any Throwable so an SDK failure never breaks the callback. Back presses work
 * differently: they go only to the SDK exit call, and the default behavior runs only when that
 * call throws.
 */
package com.common.qishilu;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.brsdk.android.core.BRSdkApi;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Unity game activity that forwards lifecycle hooks to {@link BRSdkApi}.
 */
public class BRSdkGameActivity extends UnityPlayerActivity {

    private static final String TAG = "BRSdkGameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Catching Throwable rather than Exception also absorbs Errors raised by the SDK call,
        // after the superclass has already handled the result.
        try {
            BRSdkApi.getInstance().onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            Log.w(TAG, "onActivityResult forward failed: " + t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            BRSdkApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable t) {
            Log.w(TAG, "onRequestPermissionsResult forward failed: " + t);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            BRSdkApi.getInstance().onConfiguration(newConfig);
        } catch (Throwable t) {
            Log.w(TAG, "onConfiguration forward failed: " + t);
        }
    }

    @Override
    public void onBackPressed() {
        // BACK goes to the SDK's exit flow; default handling only if forwarding fails.
        Log.i(TAG, "onBackPressed -> BRSdkApi.onExit()");
        try {
            // On success the default back action is skipped, so this path never finishes the
            // activity itself.
            BRSdkApi.getInstance().onExit();
        } catch (Throwable t) {
            Log.w(TAG, "onBackPressed forward failed: " + t);
            super.onBackPressed();
        }
    }
}
