/*
 * Holds a reward's status, amount and payability, all set by the single constructor and public
 * afterwards.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 *悬赏信息
 */
public class RewardInfo implements Serializable {
    public int status;
    public int value;
    public boolean canPay;

    public RewardInfo(int status, int value, boolean canPay){
        this.status = status;
        this.value = value;
        this.canPay = canPay;
    }

    /**
     * Constants for status, 0 and 1; as an inner class it is referenced as
     * RewardInfo.RewardStatus.
     */
    public class RewardStatus{
        public static final int NORMAL = 0;
        public static final int SELECTED = 1;
    }
}
