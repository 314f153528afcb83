/*
 * Stand-in for the Unity engine: where Unity would pass the message to the named object's script,
 * it logs one line under the tag UnityPlayer.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
