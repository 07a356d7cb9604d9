/*
 * Serializable pair of a sign-in flag and an integer score; they start as false and 0 and change
 * only through the plain setters.
 */
package com.melritix.health.api.modules.user.bean;

import java.io.Serializable;

/**
 * SignInStatusInfo
 * for sign in
 *
 */
public class SignInStatusInfo implements Serializable{

    private boolean isSign;

    public boolean isSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private int score;

}
