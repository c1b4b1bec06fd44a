/*
 * Writes info messages to Android's log under the fixed tag Sdk.
 */
package com.util;

public class Log {
    static final String TAG="Sdk";

    public static void i(String msg){
        android.util.Log.i(TAG,msg);
    }
}
