/*
 * Stand-in for the ad middle layer: it shows no ad, logs each call under the tag middleClass, and
 * reports isPlayFinish (whether the viewer watched to the end) to the Video callback.
 */
package a.b.c;

import android.util.Log;

public class middleClass {

    private static final String TAG = "middleClass";
    private static final middleClass INSTANCE = new middleClass();
    public static boolean isPlayFinish = true;

    public static middleClass getInstance() {
        return INSTANCE;
    }

    public void Video(boolean reward, MiddleADCallBack callBack) {
        Log.i(TAG, "Video(" + reward + ")");
        callBack.ADreward(isPlayFinish);
    }

    public void InsertAD(boolean reward) {
        Log.i(TAG, "InsertAD(" + reward + ")");
    }
}
