/*
 * Models a post with its replies: tzInfo holds the Tiezi, and replyList holds the top-level
 * ReplyList entries, each of which may carry nested AnsList answers. Both nested types extend
 * SendReplyInfo and override getTitle_id, which derives the post id from the string tiezi_id. An
 * AnsList reaches that id through its parent ReplyList reference, so the link must be set before
 * it reports a real id. ReplyList equality uses the inherited id field.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import com.melritix.health.api.bean.SendReplyInfo;

import java.util.ArrayList;

public class InviationInfo {

    private Tiezi tzInfo;

    private ArrayList<ReplyList> replyList;

    public Tiezi getTzInfo() {
        return tzInfo;
    }

    public void setTzInfo(Tiezi tzInfo) {
        this.tzInfo = tzInfo;
    }

    public ArrayList<ReplyList> getReplyList() {
        return replyList;
    }

    public void setReplyList(ArrayList<ReplyList> replyList) {
        this.replyList = replyList;
    }

    /**
     * Top-level reply row. It is a static nested class, so an instance needs no enclosing
     * InviationInfo.
     */
    public static class ReplyList extends SendReplyInfo {

        private String user_id;
        private String tiezi_id;
        private String user_img_url;
        private String comment;
        private String gmt_createtime;
        private int yes_count;
        private String has_yes;
        /**
         * Starts at 0 and changes only through setShowCount.
         */
        private int showCount = 0;

        //流水号
        private int flour;
        //回复的回复列表
        private ArrayList<AnsList> ansList;

        /**
         * Parses tiezi_id as a decimal long, so "1024" gives 1024. A null or non-numeric tiezi_id
         * makes Long.valueOf throw NumberFormatException.
         */
        @Override
        public long getTitle_id() {
            return Long.valueOf(tiezi_id);
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTiezi_id() {
            return tiezi_id;
        }

        public void setTiezi_id(String tiezi_id) {
            this.tiezi_id = tiezi_id;
        }

        public String getUser_img_url() {
            return user_img_url;
        }

        public void setUser_img_url(String user_img_url) {
            this.user_img_url = user_img_url;
        }


        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getGmt_createtime() {
            return gmt_createtime;
        }

        public void setGmt_createtime(String gmt_createtime) {
            this.gmt_createtime = gmt_createtime;
        }

        public int getYes_count() {
            return yes_count;
        }

        public void setYes_count(int yes_count) {
            this.yes_count = yes_count;
        }

        public String getHas_yes() {
            return has_yes;
        }

        public void setHas_yes(String has_yes) {
            this.has_yes = has_yes;
        }

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public int getFlour() {
            return flour;
        }

        public void setFlour(int flour) {
            this.flour = flour;
        }

        public static class AnsList extends SendReplyInfo{

            /**
             * These three strings default to empty text, so their getters return "" rather than
             * null until the setters run. user_id has no default and starts as null.
             */
            private String reply_id = "";
            private String answer = "";
            private String re_nick_name = "";
            private String user_id;

            /**
             * Back-reference to the enclosing reply; getTitle_id relies on it to find the post id.
             */
            private ReplyList replyList;

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public ReplyList getReplyList() {
                return replyList;
            }

            public void setReplyList(ReplyList replyList) {
                this.replyList = replyList;
            }

            @Override
            public long getTitle_id() {
                // Returns 0 when no parent reply is attached. Otherwise it parses the parent's
                // tiezi_id, so a parent tiezi_id of "88" yields 88, with the same
                // NumberFormatException on null or non-numeric text.
                return replyList == null ? 0 : Long.valueOf(replyList.getTiezi_id());
            }
        }

        public ArrayList<AnsList> getAnsList() {
            return ansList;
        }

        public void setAnsList(ArrayList<AnsList> ansList) {
            this.ansList = ansList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ReplyList replyList = (ReplyList) o;

            // Compares the id field inherited from SendReplyInfo using ==. flour, tiezi_id and the
            // other fields play no part.
            return id == replyList.id;
        }

        @Override
        public int hashCode() {
            // Returns flour directly, so a reply with flour 7 hashes to 7.
            return flour;
        }
    }
}
