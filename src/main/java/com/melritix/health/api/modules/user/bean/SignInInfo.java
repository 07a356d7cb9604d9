/*
 * Describes sign-in progress: a count of sign-in days plus a list of per-date entries, each with a
 * date string, two float scores and an int flag that isSignIn() turns into a boolean.
 */
package com.melritix.health.api.modules.user.bean;

import java.util.List;

public class SignInInfo {

    private int sign_days;

    public int getSign_days() {
        return sign_days;
    }

    public void setSign_days(int sign_days) {
        this.sign_days = sign_days;
    }

    public List<SignInItemInfo> getList() {
        return list;
    }

    public void setList(List<SignInItemInfo> list) {
        this.list = list;
    }

    /**
     * Null until setList is called; getList returns this same list, so callers that modify it
     * change this object.
     */
    private List<SignInItemInfo> list;

    public static class SignInItemInfo {
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getH_score() {
            return h_score;
        }

        public void setH_score(float h_score) {
            this.h_score = h_score;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        /**
         * Only exactly 1 counts as signed in; 0, -1 or any other value gives false.
         */
        public boolean isSignIn() {
            return is_sign == 1;
        }

        private String date;
        private float score;
        private float h_score;
        private int is_sign;

    }
}
