// Stand-in for the vivo ad SDK: a placement's parameters.
package com.vivo.mobilead.video;

public class VideoAdParams {
    String posId;

    public static class Builder {
        final VideoAdParams params=new VideoAdParams();

        public Builder(String posId){
            params.posId=posId;
        }

        public VideoAdParams build(){
            return params;
        }
    }
}
