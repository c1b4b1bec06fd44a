// Stand-in for the vivo ad SDK: answers on the main looper; an empty placement id fails to load.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    public final VideoAdListener listener;
    final String posId;
    final Handler handler=new Handler(Looper.getMainLooper());
    boolean ready=false;

    public VivoVideoAd(Activity activity,VideoAdParams params,VideoAdListener listener){
        posId=params.posId;
        this.listener=listener;
    }

    public void loadAd(){
        handler.post(() -> {
            // An empty placement id is the only failure this stub knows; the vivo SDK asks its ad
            // service over the network.
            if(posId.isEmpty())
                listener.onAdFailed("no placement id");
            else{
                ready=true;
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity){
        handler.post(() -> {
            if(!ready){
                listener.onVideoError("no ad ready");
                return;
            }
            ready=false;
            listener.onVideoStart();
            // Start, completion and close all fire in one posted task with no video shown, unlike
            // the vivo SDK, which reports them while the video plays and when the user closes it.
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        });
    }
}
