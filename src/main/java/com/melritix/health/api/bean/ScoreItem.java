/*
 * Holds one score-detail record as a Serializable bean of plain fields with getters and setters,
 * and has no logic of its own. The score is an int, but modify_time is a String, so any date
 * handling belongs to the caller.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 积分明细的一条（user/user_score_detail_list.html 的 result 元素）
 */
public class ScoreItem implements Serializable {

    private int id;
    private int score;
    private String score_type;
    private String modify_time;
    private String source_name;
    private String source_img;
    /**
     * totalTime and isUsed are plain values set by callers; nothing here derives them from the
     * other fields.
     */
    private long totalTime;
    private boolean isUsed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScore_type() {
        return score_type;
    }

    public void setScore_type(String score_type) {
        this.score_type = score_type;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_img() {
        return source_img;
    }

    public void setSource_img(String source_img) {
        this.source_img = source_img;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isUsed() {
        return isUsed;
    }

    /**
     * The setter is named setIsUsed while the getter is isUsed(), so tools that pair accessors by
     * name may not see them as one property.
     */
    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }
}
