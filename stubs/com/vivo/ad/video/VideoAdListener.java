// Stand-in for the vivo ad SDK: the events it reports.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onVideoStart();
    void onVideoCompletion();
    void onVideoCloseAfterComplete();
    void onVideoClose(int position);
    void onFrequency();
    void onAdFailed(String reason);
    void onRequestLimit();
    void onVideoError(String reason);
    void onNetError(String reason);
}
