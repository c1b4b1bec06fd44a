/*
 * Gives the SDK one shared Manager, made on the first Instance call and reused after, whose
 * Callback passes event strings to Unity.
 */
package com.sdk;

import com.unity3d.player.UnityPlayer;

public class Manager {
    static Manager instance;

    public static Manager Instance(){
        if(instance==null)
            instance=new Manager();
        return instance;
    }

    // Hands the event to the game object "Manager" in Unity, as "type|event".
    public void Callback(String type,String event){
        UnityPlayer.UnitySendMessage("Manager","Callback",type+"|"+event);
    }
}
