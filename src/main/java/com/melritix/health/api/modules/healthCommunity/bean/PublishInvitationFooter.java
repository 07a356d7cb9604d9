/*
 * Holds the footer choices made before publishing: a selected circle text, a remind-who text, that
 * remind target's id and a cancel flag. The constructor sets only the two texts. The id starts
 * empty and the flag false until their setters run.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

public class PublishInvitationFooter {

    private String mSelectCircle;
    private String mRemindWhoSee;
    /**
     * Defaults to an empty string, so the getter returns null only if null is passed to the
     * setter.
     */
    private String mRemindWhoSeeId ="";
    private boolean cancelRemindWhoSeeText =false;

    public PublishInvitationFooter(String selectCircle, String remindWho) {
        mSelectCircle = selectCircle;
        mRemindWhoSee = remindWho;
    }

    public String getmSelectCircle() {
        return mSelectCircle;
    }

    public void setmSelectCircle(String mSelectCircle) {
        this.mSelectCircle = mSelectCircle;
    }

    public String getmRemindWhoSee() {
        return mRemindWhoSee;
    }

    public void setmRemindWhoSee(String mRemindWhoSee) {
        this.mRemindWhoSee = mRemindWhoSee;
    }

    public String getmRemindWhoSeeId() {
        return mRemindWhoSeeId;
    }

    public void setmRemindWhoSeeId(String mRemindWhoSeeId) {
        this.mRemindWhoSeeId = mRemindWhoSeeId;
    }

    public boolean isCancelRemindWhoSeeText() {
        return cancelRemindWhoSeeText;
    }

    public void setCancelRemindWhoSeeText(boolean cancelRemindWhoSeeText) {
        this.cancelRemindWhoSeeText = cancelRemindWhoSeeText;
    }
}
