// Stand-in for Unity's player: logs each message under the tag "Unity".
package com.unity3d.player;

public class UnityPlayer {
    /**
     * Only logs the message, whereas Unity's player calls the named method on the named
     * GameObject.
     */
    public static void UnitySendMessage(String gameObject,String method,String message){
        android.util.Log.i("Unity",gameObject+"."+method+"("+message+")");
    }
}
