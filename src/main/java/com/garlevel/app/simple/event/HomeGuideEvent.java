/*
 * Carries three Boolean flags, named for speed, video and hospital, set once in the constructor
 * and read back through getters; null values pass through unchanged.
 */
package com.garlevel.app.simple.event;

public class HomeGuideEvent {

    private Boolean mIsShowSpeed;
    private Boolean mIsShowVideo;
    private Boolean mIsShowHospital;

    public Boolean getIsShowSpeed() {
        return mIsShowSpeed;
    }

    public Boolean getIsShowVideo() {
        return mIsShowVideo;
    }

    public Boolean getIsShowHospital() {
        return mIsShowHospital;
    }

    public HomeGuideEvent(Boolean isShowSpeed, Boolean isShowVideo, Boolean isShowHospital) {
        this.mIsShowSpeed = isShowSpeed;
        this.mIsShowVideo = isShowVideo;
        this.mIsShowHospital = isShowHospital;
    }
}
