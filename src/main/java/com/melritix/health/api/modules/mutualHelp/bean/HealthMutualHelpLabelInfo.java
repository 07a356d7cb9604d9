package com.melritix.health.api.modules.mutualHelp.bean;

import com.melritix.health.api.bean.QuestionTag;

/**
 * 互助的标签：与QuestionTag同一接口（helpTalk/talk_tags.json）的数据
 */
public class HealthMutualHelpLabelInfo extends QuestionTag {
}
