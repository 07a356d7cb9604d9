package com.melritix.app.health.base.event;

/**
 * 通知跳转健康社区
 */
public class GoToHealthCommunityEvent {
}
