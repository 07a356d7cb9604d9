/*
 * Carries one comment line: the author's nickname, the answer text, and in re_nick_name the
 * nickname being replied to. It implements Serializable, so its three string fields can be written
 * out with standard Java serialization.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

public class HealthCommunityComment implements Serializable {

    private String nick_name;
    private String answer;

    private String re_nick_name;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRe_nick_name() {
        return re_nick_name;
    }

    public void setRe_nick_name(String re_nick_name) {
        this.re_nick_name = re_nick_name;
    }
}
