/*
 * Holds one question entry as returned by the list, recommended-list, hot-list and my-questions
 * requests, all of whose callbacks are typed with this class. The fields use the server's
 * snake_case key names, and the accessors only read and write them. The class adds a local
 * selection flag and an optional nested reply next to the server data.
 */
package com.melritix.health.api.modules.mutualHelp.bean;

/**
 * 互助健康问答 列表
 */

public class HealthMutualHelpInfo {

    //	id	1002	Long			必须
//	last_reply_id	80	Long			必须
//	nick_name	昵称	string			必须
//	user_img_url	图片url	string			非必须
//	topic	标题	string			必须
//	reply_count	回复数	Int32			必须
//	last_count	最后评论数	Int32			必须
//	reward_score	打赏数	Int32			必须
//	status	1已解决，0未解决	Int32			必须
//	has_img	1-有图，0-无图
    private long id;
    /**
     * last_reply_id, like id, is a long, so values beyond the int range are kept intact.
     */
    private long last_reply_id;
    private String nick_name;
    private String user_img_url;
    private String topic;
    private String content;
    /**
     * The creation time is stored as the raw string from the server and is never parsed here.
     */
    private String gmt_createtime;
    private int reply_count;
    private int reward_score;
    private int status;
    private int last_count;
    private int has_img;
    /**
     * isChecked is a client-side flag that does not appear in the server field table above. It
     * starts as false until setIsChecked changes it.
     */
    private boolean isChecked;//是否选中
    /**
     * The nested reply stays null unless the response provides one or setReplyDTO is called, so
     * readers must check it before use.
     */
    private HealthMutualHelpReplyInfo replyDTO;

    /**
     * The ordinals line up with the status codes in the field table above: UNSOLVED is 0 and
     * RESOLVED is 1.
     */
    public enum Status {
        UNSOLVED,
        RESOLVED
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLast_reply_id() {
        return last_reply_id;
    }

    public void setLast_reply_id(long last_reply_id) {
        this.last_reply_id = last_reply_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_img_url() {
        return user_img_url;
    }

    public void setUser_img_url(String user_img_url) {
        this.user_img_url = user_img_url;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmt_createtime() {
        return gmt_createtime;
    }

    public void setGmt_createtime(String gmt_createtime) {
        this.gmt_createtime = gmt_createtime;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getReward_score() {
        return reward_score;
    }

    public void setReward_score(int reward_score) {
        this.reward_score = reward_score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLast_count() {
        return last_count;
    }

    public void setLast_count(int last_count) {
        this.last_count = last_count;
    }

    public int getHas_img() {
        return has_img;
    }

    public void setHas_img(int has_img) {
        this.has_img = has_img;
    }

    /**
     * 有图是true
     */
    public boolean isHasImg() {
        // Only the exact code 1 counts as having an image. The default 0 and any other value
        // return false.
        return has_img == 1;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public HealthMutualHelpReplyInfo getReplyDTO() {
        return replyDTO;
    }

    public void setReplyDTO(HealthMutualHelpReplyInfo replyDTO) {
        this.replyDTO = replyDTO;
    }
}
