/*
 * Stand-in for Unity's player, which the game's engine provides at run time.
 * It only logs (tag "Unity") each message that the Android side sends to the game.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    private static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + "(" + message + ")");
    }
}
