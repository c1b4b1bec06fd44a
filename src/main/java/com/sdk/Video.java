/*
 * Wraps a rewarded video ad. Init builds the ad with a listener and schedules the first load. Load
 * keeps a single pending load on loadHandler that re-arms itself every ten minutes. Listener
 * events set the loaded flag, choose a retry delay and report "Show", "Complete", "Close" or
 * "Error" to Manager. Callers poll IsEnable and then call Show.
 */
package com.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.util.Log;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Video {
    final String TAG="Video";
    Activity activity;
    VivoVideoAd rewardVideoAd;
    String posId;
    boolean loaded=false;
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that builds the
     * object, so that thread must have one.
     */
    Handler loadHandler=new Handler();

    public void Init(Context context,String posId){
        Log.i("Video|Init|"+posId);
        // The context must be an Activity, or this cast throws.
        activity=(Activity)context;
        this.posId=posId;
        rewardVideoAd = new VivoVideoAd(activity, new VideoAdParams.Builder(posId).build(), new VideoAdListener(){
            @Override
            public void onAdLoad() {
                loaded=true;
                Log.i("Video|onReady");
                // An ad is already loaded, so the next attempt is pushed out to ten minutes.
                Load(600000);
            }

            @Override
            public void onVideoStart() {
                Log.i("Video|onAdSuccess");
                Manager.Instance().Callback("Video","Show");
            }

            @Override
            public void onVideoCompletion() {
                Log.i("Video|onVideoCompletion");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                loaded=false;
                // A close after completion reports "Complete", while an earlier close
                // (onVideoClose) reports "Close". Both fetch a fresh ad after one second.
                Load(1000);
                Log.i("Video|onReward");
                Manager.Instance().Callback("Video","Complete");
            }

            @Override
            public void onVideoClose(int position) {
                loaded=false;
                Load(1000);
                Log.i("Video|onAdClose");
                Manager.Instance().Callback("Video","Close");
            }

            @Override
            public void onFrequency() {
                Log.i("Video|onFrequency");
                Load(60000);
            }

            @Override
            public void onAdFailed(String s) {
                Load(30000);
                Log.i("Video|onAdFailed = " + s);
                Manager.Instance().Callback("Video","Error");
            }

            @Override
            public void onRequestLimit() {
                // No retry is posted here, so the load already pending stays in place.
                Log.i("Video|onRequestLimit");
            }

            @Override
            public void onVideoError(String s) {
                Load(1000);
                Log.i("Video|onAdFailed = " + s);
                Manager.Instance().Callback("Video","Error");
            }

            @Override
            public void onNetError(String s) {
                Load(5000);
                Log.i("Video|onAdFailed = " + s);
                Manager.Instance().Callback("Video","Error");
            }
        });
        Load(10);
    }

    void Load(long timeout){
        Log.i("Video|Load|"+timeout);
        // Clearing all pending posts keeps at most one scheduled load. Each call replaces the
        // previous delay, so Load(1000) after a close overrides the ten-minute wait.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.loadAd();
                Load(600000);//10分钟再次加载，无论是否失败
            }
        },timeout);
    }

    public boolean IsEnable(){
        Log.i("Video|IsEnable|"+loaded);
        if(!loaded) {
            if (rewardVideoAd!=null)
                Load(0);
            else {
                Log.i("Video|NoAd ReInit");
                Init(activity, posId);
            }
        }
        // Returns the flag as it stands now. A load started above only sets it later, through
        // onAdLoad.
        return loaded;
    }

    public void Show(){
        Log.i("Video|Show");
        if (rewardVideoAd!=null)
            rewardVideoAd.showAd(activity);
        else{
            Log.i("Video|NoAd ReInit");
            Init(activity,posId);
        }
    }
}
