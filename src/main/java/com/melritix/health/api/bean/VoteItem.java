/*
 * One vote option; Integer fields start at 0 rather than null.
 */
package com.melritix.health.api.bean;

/**
 * 投票选项
 */

public class VoteItem {
    public Integer id=0;
    public Integer title_id=0;
    public String options;
    public Integer vote_count=0; //当前选项的投票数
    public Integer total=0; //当前帖子的总票数
}
