/*
 * Records analytics events through the Umeng MobclickAgent and attaches a readable description to
 * each event id. The ids are public string constants declared on this class, and callers pass one
 * of them to onEvent. onEvent first walks an if-else chain that maps known ids to Android string
 * resources named after the constant. Any id containing "FAQ" is used as its own description.
 * Otherwise the description is read from the Value annotation on the field whose name equals the
 * id, found by reflection. The resolved text, or an empty string, is sent with the id in a single
 * MobclickAgent call.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.melritix.app.base.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * Holds no instance state; every member used at run time is static, so the class is only a
 * namespace for the id constants and the onEvent entry point. The constants are also reflection
 * targets: onEvent looks up a field by the event id string. That works only while a field's name
 * and its string value are spelled the same.
 */
public class UmengHelper {
    //每日任务----置顶帖任务
    @Value(name = "每日任务“置顶帖任务”点击量")
    public static final String mrrwzdtrwdj = "mrrwzdtrwdj";
    //每日任务----热门贴任务
    @Value(name = "每日任务“热门贴任务”点击量")
    public static final String mrrwrmtrwdj = "mrrwrmtrwdj";
    /**
     * From here through xzdj, most ids carry no annotation and are described by a string resource
     * instead. For example, onEvent matches "cnxhdj" in its chain and reads R.string.cnxhdj. A new
     * id of this kind needs both a branch and a resource, or else an annotation for the reflective
     * fallback.
     */
    public static final String cnxhdj = "cnxhdj";
    public static final String ssrk = "ssrk";
    public static final String rmss = "rmss";
    public static final String ssqq = "ssqq";
    public static final String gklsrk = "gklsrk";
    /**
     * ddxb and syddxb are distinct ids even though one string contains the other. The chain
     * compares with equals, so "syddxb" never falls into the ddxb branch and reads its own
     * resource, R.string.syddxb.
     */
    public static final String ddxb = "ddxb";
    public static final String syddxb = "syddxb";
    public static final String flpdrk = "flpdrk";
    public static final String rmfl = "rmfl";
    public static final String dyrk = "dyrk";
    public static final String dsjrk = "dsjrk";
    public static final String zyrk = "zyrk";
    /**
     * The field name differs from its value "banner". The resource branch compares against the
     * value and reads R.string.mybanner, so the description resolves there. The reflective
     * fallback, which searches by field name, would look for a field called "banner" and find
     * none.
     */
    public static final String mybanner = "banner";
    /**
     * The "new" variants are separate ids with their own branches and resources, matched exactly,
     * so dyrk and dyrknew are recorded as different events with independent descriptions.
     */
    public static final String dyrknew = "dyrknew";
    public static final String dsjrknew = "dsjrknew";
    public static final String zyrknew = "zyrknew";
    public static final String bfxqy = "bfxqy";
    public static final String tsgn = "tsgn";
    public static final String scdj = "scdj";
    public static final String welcomeclick = "welcomeclick";
    public static final String welcomedetail = "welcomedetail";
    public static final String gainpointsclick = "gainpointsclick";
    public static final String gainpointdetail = "gainpointdetail";
    public static final String zxzzbkssrk = "zxzzbkssrk";
    public static final String syzzbkrkdj = "syzzbkrkdj";
    public static final String zxssrk = "zxssrk";
    public static final String zxlbssrk = "zxlbssrk";
    public static final String zxckqbdj = "zxckqbdj";
    public static final String zxdnadj = "zxdnadj";
    public static final String zxsybtdj = "zxsybtdj";
    public static final String zxsybanner = "zxsybanner";
    public static final String zxsyggdj = "zxsyggdj";
    public static final String zxssjgggdj = "zxssjgggdj";
    public static final String syssdj = "syssdj";
    public static final String ssyygh = "ssyygh";
    public static final String bygh = "bygh";
    public static final String yydp = "yydp";
    public static final String sybanner = "sybanner";
    public static final String syzdtlht = "syzdtlht";
    public static final String sygdrmht = "sygdrmht";
    public static final String rmhtdjcs = "rmhtdjcs";
    public static final String wxpyq = "wxpyq";
    /**
     * Short ids such as "qq" and "wx" are matched with equals and not contains, so a longer id
     * that merely includes "qq" does not pick up R.string.qq.
     */
    public static final String qq = "qq";
    public static final String wx = "wx";
    public static final String xlwb = "xlwb";
    public static final String msqdh = "msqdh";
    /**
     * This id is annotated and absent from the onEvent chain, so the label for "syjsswrkdj" is
     * read from this annotation at run time. Without the annotation, reflection would still find
     * the field, but getAnnotation would return null and the event would go out with an empty
     * description.
     */
    @Value(name = "首页“加速上网”入口点击量")
    public static final String syjsswrkdj = "syjsswrkdj";
    public static final String sybyfwrkdj = "sybyfwrkdj";
    public static final String kttshy = "kttshy";
    public static final String sykzbdj = "sykzbdj";
    public static final String sywyxdj = "sywyxdj";
    public static final String syzyydj = "syzyydj";
    public static final String iqiyidj = "iqiyidj";
    public static final String sohudj = "sohudj";
    public static final String zjdgdyy = "zjdgdyy";
    public static final String scdyy = "scdyy";
    public static final String llgdyy = "llgdyy";
    public static final String welcomedisplay = "welcomedisplay";
    public static final String jksytsjkddj = "jksytsjkddj";
    public static final String jksyjklzdj = "jksyjklzdj";
    public static final String jksyccjkdj = "jksyccjkdj";
    public static final String jksyjkrwdj = "jksyjkrwdj";
    public static final String jksygdrwdj = "jksygdrwdj";
    public static final String jklzyxjkcsdj = "jklzyxjkcsdj";
    public static final String jklzdmzdj = "jklzdmzdj";
    public static final String yxjkcsksdj = "yxjkcsksdj";
    public static final String yxjkcsljdj = "yxjkcsljdj";
    public static final String yxjkcsfxdj = "yxjkcsfxdj";
    public static final String dmzksdj = "dmzksdj";
    public static final String dmzyxbdj = "dmzyxbdj";
    public static final String jkrwjcrwdj = "jkrwjcrwdj";
    public static final String jkrwmrrwdj = "jkrwmrrwdj";
    public static final String ccjknrxqdj = "ccjknrxqdj";
    public static final String jswsdj = "jswsdj";
    public static final String hnwsdj = "hnwsdj";
    /**
     * These ids are tested after the contains("FAQ") branch in onEvent. None of them contains
     * "FAQ", so that earlier branch never captures them, and each reaches its own equals test and
     * resource.
     */
    public static final String cctv5dj = "cctv5dj";
    public static final String cctv6dj = "cctv6dj";
    public static final String cctv8dj = "cctv8dj";
    public static final String kksrdj = "kksrdj";
    /**
     * The value ends with a comma while the field name does not. onEvent compares against the
     * value, so only a caller passing this constant reaches R.string.zjwsdj, and the id forwarded
     * to MobclickAgent includes the comma.
     */
    public static final String zjwsdj = "zjwsdj,";
    public static final String hjjcdj = "hjjcdj";
    public static final String pptzbdj = "pptzbdj";
    public static final String wasuzbdj = "wasuzbdj";
    public static final String dsjcdj = "dsjcdj";
    public static final String fyzqdj = "fyzqdj";
    public static final String xzdj = "xzdj";
    /**
     * From here to sydhdrkdj, every id is annotated and has no resource branch. For example,
     * onEvent(context, "jfsctjdddj") fails each equals test and the contains("FAQ") test, leaves
     * des empty, then finds field jfsctjdddj by name and uses this annotation's text as the label.
     */
    @Value(name = "积分商城“提交订单”点击量")
    public static final String jfsctjdddj = "jfsctjdddj";
    @Value(name = "积分商城“我要兑购”点击量")
    public static final String jfscwydgdj = "jfscwydgdj";
    @Value(name = "积分商城首页banner点击量")
    public static final String jfscsybannerdj = "jfscsybannerdj";
    @Value(name = "积分商城首页活动位点击量")
    public static final String jfscsyhdwdj = "jfscsyhdwdj";
    @Value(name = "积分商城“赚积分”点击量")
    public static final String jfscsyzjfdj = "jfscsyzjfdj";
    @Value(name = "个人健康资讯推送信息点击量")
    public static final String grjkzxtsxxdj = "grjkzxtsxxdj";
    @Value(name = "首页消息入口点击量")
    public static final String syxxrkdj = "syxxrkdj";
    @Value(name = "个人消息中心“健康圈”点击量")
    public static final String grxxzxjkqdj = "grxxzxjkqdj";
    @Value(name = "个人消息中心“健康资讯”点击量")
    public static final String grxxzxjkzxdj = "grxxzxjkzxdj";
    @Value(name = "个人消息中心“预约挂号”点击量")
    public static final String grxxzxyyghdj = "grxxzxyyghdj";
    @Value(name = "合作品牌的注册")
    public static final String hlmzcreg = "hlmzcreg";
    @Value(name = "“健康陪诊”入口点击量")
    public static final String jkpzrkdj = "jkpzrkdj";
    @Value(name = "首页更多健康饮食计划点击量")
    public static final String sygdjkysjhdj = "sygdjkysjhdj";
    @Value(name = "首页更多健康来战点击量")
    public static final String sygdjklzdj = "sygdjklzdj";
    @Value(name = "首页更多健康服务入口点击量")
    public static final String sygdjkfwrkdj = "sygdjkfwrkdj";

    @Value(name = "首页疾病百科点击量")
    public static final String syjbbkdj = "syjbbkdj";
    @Value(name = "首页“签到按钮”点击量")
    public static final String syqddj = "syqddj";
    @Value(name = "“数胎动”入口点击量")
    public static final String stdrkdj = "stdrkdj";
    @Value(name = "“数胎动”设置提醒点击量")
    public static final String stdsztxdj = "stdsztxdj";
    @Value(name = "“数胎动”开始计数点击量")
    public static final String stdksjsdj = "stdksjsdj";
    @Value(name = "“数胎动”结束按钮点击量")
    public static final String stdjsandj = "stdjsandj";
    @Value(name = "“数胎动”历史记录点击量")
    public static final String stdlsjldj = "stdlsjldj";
    @Value(name = "“数胎动”圈子入口点击量")
    public static final String stdqzrkdj = "stdqzrkdj";
    @Value(name = "“数胎动”胎动小科普点击量")
    public static final String stdtdxkpdj = "stdtdxkpdj";
    @Value(name = "首页“发现健康”入口点击量")
    public static final String syfxjkrkdj = "syfxjkrkdj";
    @Value(name = "“预产期计算”入口点击量")
    public static final String ycqjsrkdj = "ycqjsrkdj";
    @Value(name = "“预产期计算”计算按钮点击量")
    public static final String ycqjsjsandj = "ycqjsjsandj";
    @Value(name = "“血型预测”入口点击量")
    public static final String xxycrkdj = "xxycrkdj";
    @Value(name = "“血型预测”测试按钮点击量")
    public static final String xxyccsandj = "xxyccsandj";
    @Value(name = "健康资讯详情页标签点击量")
    public static final String jkzxxqybqdj = "jkzxxqybqdj";
    @Value(name = "底部TAB栏“健康圈”点击量")
    public static final String tabjkqdj = "tabjkqdj";
    @Value(name = "首页健康饮食计划点击量")
    public static final String syjkysjhdj = "syjkysjhdj";
    @Value(name = "首页健康来战点击量")
    public static final String syjklzdj = "syjklzdj";
    @Value(name = "首页健康来战入口点击量")
    public static final String syjklzrkdj = "syjklzrkdj";
    @Value(name = "首页健康服务入口点击量")
    public static final String syjkfwrkdj = "syjkfwrkdj";
    @Value(name = "首页健康互助入口点击量")
    public static final String syjkhzrkdj = "syjkhzrkdj";
    @Value(name = "首页健康互助王点击量")
    public static final String syjkhzwdj = "syjkhzwdj";
    /**
     * The annotation text contains escaped double quotes. name() returns the text with the quote
     * characters in it, and that string is passed unchanged as the event description.
     */
    @Value(name = "首页健康互助王\"领取奖励\"入口点击量")
    public static final String syjkhzwlqjlrkdj = "syjkhzwlqjlrkdj";
    @Value(name = "首页健康计划“点击完成”点击量")
    public static final String syjkjhdjwcdj = "syjkjhdjwcdj";
    @Value(name = "首页健康计划“管理计划”点击量")
    public static final String syjkjhgljhdj = "syjkjhgljhdj";
    @Value(name = "首页健康计划“计划提醒”点击量")
    public static final String syjkjhjhtxdj = "syjkjhjhtxdj";
    @Value(name = "首页健康计划“添加计划”点击量")
    public static final String syjkjhtjjhdj = "syjkjhtjjhdj";
    @Value(name = "首页健康资讯分类标签点击量")
    public static final String syjkzxbqdj = "syjkzxbqdj";
    @Value(name = "首页“就医助手”入口点击量")
    public static final String syjyzsrkdj = "syjyzsrkdj";
    @Value(name = "“首页悬浮小活动”入口点击量")
    public static final String syxfxhdrkdj = "syxfxhdrkdj";
    @Value(name = "“BMI测试”入口点击量")
    public static final String bmicsrkdj = "bmicsrkdj";
    @Value(name = "“BMI测试”计算按钮点击量")
    public static final String bmicsjsandj = "bmicsjsandj";
    @Value(name = "“BMI关联疾病百科的埋点")
    public static final String bmitojbbk = "bmitojbbk";
    @Value(name = "“检查项目”入口点击量")
    public static final String jcxmrkdj = "jcxmrkdj";
    @Value(name = "“检查项目”热门项目点击量")
    public static final String jcxmrmxmdj = "jcxmrmxmdj";
    @Value(name = "“检查项目”搜索点击量")
    public static final String jcxmssdj = "jcxmssdj";
    @Value(name = "“检查项目”我要设置提醒点击量")
    public static final String jcxmwysztxdj = "jcxmwysztxdj";
    @Value(name = "“检查项目”我的提醒点击量")
    public static final String jcxmwdtxdj = "jcxmwdtxdj";
    @Value(name = "“检查项目”项目详情点击量")
    public static final String jcxmxmxqdj = "jcxmxmxqdj";
    @Value(name = "“检查项目”分享给朋友点击量")
    public static final String jcxmfxgpydj = "jcxmfxgpydj";
    @Value(name = "取消收藏")
    public static final String cancelcollectaritcle = "cancelcollectaritcle";
    @Value(name = "收藏")
    public static final String collectaritcle = "collectaritcle";
    /**
     * cp1 to cp8 differ only in their final digit. onEvent matches ids exactly and finds each
     * field by its exact name, so each is a separate event with its own annotated label.
     */
    @Value(name = "健康测评1")
    public static final String cp1 = "cp1";
    @Value(name = "健康测评2")
    public static final String cp2 = "cp2";
    @Value(name = "健康测评3")
    public static final String cp3 = "cp3";
    @Value(name = "健康测评4")
    public static final String cp4 = "cp4";
    @Value(name = "健康测评5")
    public static final String cp5 = "cp5";
    @Value(name = "健康测评6")
    public static final String cp6 = "cp6";
    @Value(name = "健康测评7")
    public static final String cp7 = "cp7";
    @Value(name = "健康测评8")
    public static final String cp8 = "cp8";
    @Value(name = "“健康测评”入口点击量")
    public static final String jkcprkdj = "jkcprkdj";

    /**
     * Ids with underscores or mixed case, such as this group and Indiana_HomePage_visit, still
     * resolve through reflection because each field name is spelled exactly like its value.
     * getDeclaredField is case-sensitive, so a lower-cased "indiana_homepage_visit" would not find
     * the field.
     */
    @Value(name = "首页夺宝按钮点击")
    public static final String shouye_duobao = "shouye_duobao";
    @Value(name = "夺宝报名按钮点击")
    public static final String duobao_baoming = "duobao_baoming";
    @Value(name = "夺宝签到按钮点击")
    public static final String duobao_qiandao = "duobao_qiandao";
    @Value(name = "夺宝分享按钮点击")
    public static final String duobao_share = "duobao_share";
    @Value(name = "夺宝活动-页面访问统计")
    public static final String Indiana_HomePage_visit = "Indiana_HomePage_visit";

    @Value(name = "特权中心-卡券中心按钮点击")
    public static final String PrivilegeCenter_Card_click = "PrivilegeCenter_Card_click";
    @Value(name = "特权中心-大抽奖按钮点击")
    public static final String PrivilegeCenter_Lottery_click = "PrivilegeCenter_Lottery_click";
    @Value(name = "特权中心-积分商城按钮点击")
    public static final String PrivilegeCenter_Store_click = "PrivilegeCenter_Store_click";
    @Value(name = "特权中心-游戏中心按钮点击")
    public static final String PrivilegeCenter_Game_click = "PrivilegeCenter_Game_click";
    /**
     * This annotation separates its words with an underscore where neighbouring ones use a hyphen.
     * The text is sent as written, so the label appears in the analytics data with that separator.
     */
    @Value(name = "个人中心_积分记录")
    public static final String PersonalCenter_ScoresRecord_click = "PersonalCenter_ScoresRecord_click";
    @Value(name = "个人中心-积分商城")
    public static final String PersonalCenter_Store_click = "PersonalCenter_Store_click";
    @Value(name = "护士驾到入口点击")
    public static final String HomePage_Nurse_click = "HomePage_Nurse_click";
    @Value(name = "app开屏计数")
    public static final String appKPCount = "appKPCount";
    @Value(name = "APP首页热帖点击量")
    public static final String app_homepage_topposts_clickrate = "app_homepage_topposts_clickrate";
    @Value(name = "APP首页热帖详情页“更多”点击量")
    public static final String app_homepage_toppostspage_more_clickrate_outofhospital = "app_homepage_toppostspage_more_clickrate_outofhospital";

    @Value(name = "健康圈首页消息点击量")
    public static final String healthcircle_homepage_information_clickrate = "healthcircle_homepage_information_clickrate";
    @Value(name = "健康圈我的头像点击量")
    public static final String healthcircle_my_headportrait_clickrate = "healthcircle_my_headportrait_clickrate";
    @Value(name = "健康圈消息推送点击量")
    public static final String healthcircle_pushinformation_clickrate = "healthcircle_pushinformation_clickrate";
    @Value(name = "健康圈所有消息推送点击量")
    public static final String healthcircle_allmessagepush_clickrate = "healthcircle_allmessagepush_clickrate";
    @Value(name = "健康圈首页发帖的点击量")
    public static final String healthcircle_homepage_post_clickrate = "healthcircle_homepage_post_clickrate";
    @Value(name = "健康圈首页置顶帖点击量")
    public static final String healthcircle_homepage_topposts_clickrate = "healthcircle_homepage_topposts_clickrate";
    @Value(name = "健康圈首页“更多话题”点击量")
    public static final String healthcircle_homepage_moretopic_clickrate = "healthcircle_homepage_moretopic_clickrate";
    @Value(name = "健康圈所有话题点击量")
    public static final String healthcircle_alltopic_clickrate = "healthcircle_alltopic_clickrate";
    @Value(name = "健康圈每个话题的点击量")
    public static final String healthcircle_eachtopic_clickrate = "healthcircle_eachtopic_clickrate";
    @Value(name = "健康圈话题详情页发帖的点击数")
    public static final String healthcircle_topicdetailpage_post_clickrate = "healthcircle_topicdetailpage_post_clickrate";
    @Value(name = "健康圈话题详情页帖子点击量")
    public static final String healthcircle_topicdetailpage_posts_clickrate = "healthcircle_topicdetailpage_posts_clickrate";
    @Value(name = "健康圈话题详情分享微信好友点击量")
    public static final String healthcircle_topicdetailpage_share_wechatfriend_clickrate = "healthcircle_topicdetailpage_share_wechatfriend_clickrate";
    @Value(name = "健康圈话题详情分享微信朋友圈点击量")
    public static final String healthcircle_topicdetailpage_share_friendcircle_clickrate = "healthcircle_topicdetailpage_share_friendcircle_clickrate";
    @Value(name = "健康圈话题详情分享QQ点击量")
    public static final String healthcircle_topicdetailpage_share_qq_clickrate = "healthcircle_topicdetailpage_share_qq_clickrate";
    @Value(name = "健康圈话题详情分享微博点击量")
    public static final String healthcircle_topicdetailpage_share_weibo_clickrate = "healthcircle_topicdetailpage_share_weibo_clickrate";
    @Value(name = "健康圈最新Tab点击量")
    public static final String healthcircle_thelatest_clickrate = "healthcircle_thelatest_clickrate";
    @Value(name = "健康圈最新页帖子点击量")
    public static final String healthcircle_thelatestposts_clickrate = "healthcircle_thelatestposts_clickrate";
    @Value(name = "健康圈推荐页帖子点击量")
    public static final String healthcircle_recommendedposts_clickrate = "healthcircle_recommendedposts_clickrate";
    @Value(name = "健康圈我的关注的点击数")
    public static final String healthcircle_my_focus_clickrate = "healthcircle_my_focus_clickrate";
    @Value(name = "健康圈达人排行榜关注点击量")
    public static final String healthcircle_talentlist_focus_clickrate = "healthcircle_talentlist_focus_clickrate";
    @Value(name = "健康圈我的回应的点击数")
    public static final String healthcircle_my_respond_clickrate = "healthcircle_my_respond_clickrate";
    @Value(name = "健康圈我的帖子删除点击量")
    public static final String healthcircle_my_postdelete_clickrate = "healthcircle_my_postdelete_clickrate";
    @Value(name = "健康圈圈子页我的圈子点击量")
    public static final String healthcircle_circlepage_mycircle_clickrate = "healthcircle_circlepage_mycircle_clickrate";
    @Value(name = "健康圈圈子页发帖的点击量")
    public static final String healthcircle_circlepage_post_clickrate = "healthcircle_circlepage_post_clickrate";
    @Value(name = "健康圈我的圈子页发帖的点击量")
    public static final String healthcircle_mycirclepage_post_clickrate = "healthcircle_mycirclepage_post_clickrate";
    @Value(name = "健康圈每个圈子点击数")
    public static final String healthcircle_eachcircle_clickrate = "healthcircle_eachcircle_clickrate";
    @Value(name = "健康圈每个帖子的点击数")
    public static final String healthcircle_eachpost_clickrate = "healthcircle_eachpost_clickrate";
    @Value(name = "健康圈评论点赞数")
    public static final String healthcircle_comment_like_clickrate = "healthcircle_comment_like_clickrate";
    @Value(name = "健康圈每个帖子点赞点击数")
    public static final String healthcircle_eachpost_like_clickrate = "healthcircle_eachpost_like_clickrate";
    @Value(name = "健康圈所有帖子点击量")
    public static final String healthcircle_allposts_clickrate = "healthcircle_allposts_clickrate";
    @Value(name = "健康圈所有点赞点击量")
    public static final String healthcircle_allthumbup_clickrate = "healthcircle_allthumbup_clickrate";
    @Value(name = "首页用药提醒点击量")
    public static final String homepage_medicationremind_clickrate = "homepage_medicationremind_clickrate";
    @Value(name = "用药提醒扫描成功的次数")
    public static final String medicationremind_scansuccess_time = "medicationremind_scansuccess_time";
    @Value(name = "用药提醒扫描失败的次数")
    public static final String medicationremind_scanfail_time = "medicationremind_scanfail_time";
    @Value(name = "用药提醒扫描页输入药品名称点击量")
    public static final String medicationremind_scanpage_typedrugname_clickrate = "medicationremind_scanpage_typedrugname_clickrate";
    @Value(name = "用药提醒完成设置保存点击量")
    public static final String medicationremind_completeset_save_time = "medicationremind_completeset_save_time";
    @Value(name = "用药提醒用药注意事项点击量")
    public static final String medicationremind_medicalattention_clickrate = "medicationremind_medicalattention_clickrate";
    @Value(name = "用药提醒打卡记录列表点击量")
    public static final String medicationremind_cardrecordlist_clickrate = "medicationremind_cardrecordlist_clickrate";
    @Value(name = "用药提醒打卡点击数")
    public static final String medicationremind_card_clickrate = "medicationremind_card_clickrate";
    @Value(name = "用药提醒计划用药至列表点击量")
    public static final String medicationremind_actionplan_clickrate = "medicationremind_actionplan_clickrate";
    @Value(name = "健康圈达人榜入口点击量")
    public static final String jkqdrbrkdj = "jkqdrbrkdj";
    @Value(name = "健康圈首页“达人榜”点击量")
    public static final String jkqsydrbdj = "jkqsydrbdj";
    @Value(name = "健康圈首页“信息流”点击量")
    public static final String jkqsyxxldj = "jkqsyxxldj";
    @Value(name = "健康圈首页“发现栏”点击量")
    public static final String jkqsyfxldj = "jkqsyfxldj";
    @Value(name = "健康圈首页“我的主页”点击量")
    public static final String jkqsywdzydj = "jkqsywdzydj";
    @Value(name = "健康圈消息入口点击量")
    public static final String jkqxxrkdj = "jkqxxrkdj";
    @Value(name = "健康圈首页帖子点击量")
    public static final String jkqsytzdj = "jkqsytzdj";
    @Value(name = "健康圈“点击加入”点击量")
    public static final String jkqdjjrdj = "jkqdjjrdj";
    @Value(name = "健康圈“我要发帖”点击量")
    public static final String jkqwyftdj = "jkqwyftdj";
    @Value(name = "健康圈“回帖”点击量")
    public static final String jkqwyhtdj = "jkqwyhtdj";
    @Value(name = "健康圈今日推荐入口点击量")
    public static final String jkqjrtjrkdj = "jkqjrtjrkdj";
    @Value(name = "健康圈今日推荐“我要提问”点击量")
    public static final String jkqjrtjwytwdj = "jkqjrtjwytwdj";
    @Value(name = "健康圈今日推荐“帮忙解答”点击量")
    public static final String jkqjrtjbmjddj = "jkqjrtjbmjddj";
    @Value(name = "健康圈今日推荐“不感兴趣”点击量")
    public static final String jkqjrtjbgxqdj = "jkqjrtjbgxqdj";
    @Value(name = "健康圈tab标签“关注”点击量")
    public static final String jkqtabbqgzdj = "jkqtabbqgzdj";
    @Value(name = "健康圈tab标签“圈子”点击量")
    public static final String jkqtabbqqzdj = "jkqtabbqqzdj";
    @Value(name = "健康圈热门问答点击量")
    public static final String jkqrmwddj = "jkqrmwddj";
    @Value(name = "健康圈首页“更多达人”点击量")
    public static final String jkqsygddrdj = "jkqsygddrdj";
    @Value(name = "健康圈互助问答入口点击量")
    public static final String jkqhzwdrkdj = "jkqhzwdrkdj";
    @Value(name = "健康圈首页“我的圈子”点击量")
    public static final String jkqsywdqzdj = "jkqsywdqzdj";
    @Value(name = "健康圈首页“我要发帖”点击量")
    public static final String jkqsywyftdj = "jkqsywyftdj";
    @Value(name = "健康圈首页“热门圈子”点击量")
    public static final String jkqsyrmqzdj = "jkqsyrmqzdj";
    @Value(name = "健康圈首页“更多圈子”点击量")
    public static final String jkqsygdqzdj = "jkqsygdqzdj";
    @Value(name = "健康圈圈子“更多圈子”点击量")
    public static final String jkqqzgdqzdj = "jkqqzgdqzdj";
    @Value(name = "健康圈圈子“为您推荐”点击量")
    public static final String jkqqzwntjdj = "jkqqzwntjdj";
    @Value(name = "健康圈“关注”栏帖子点击量")
    public static final String jkqgzltzdj = "jkqgzltzdj";
    @Value(name = "健康圈首页“搜索”点击量")
    public static final String jkqsyssdj = "jkqsyssdj";
    @Value(name = "我的服务入口点击量")
    public static final String wdfwrkdj = "wdfwrkdj";
    @Value(name = "我的订单入口点击量")
    public static final String wdddrkdj = "wdddrkdj";
    @Value(name = "我的加速卡入口点击量")
    public static final String wdkqrkdj = "wdkqrkdj";
    @Value(name = "我的积分入口点击量")
    public static final String wdjfrkdj = "wdjfrkdj";
    @Value(name = "我的健康点入口点击量")
    public static final String wdjkdrkdj = "wdjkdrkdj";

    /**
     * A failure is reported through the same onEvent call as a click. It is distinguished only by
     * its id, and it gets its label from this annotation like the other annotated ids.
     */
    @Value(name = "服务接口调用失败")
    public static final String fwjkcallfail = "fwjkcallfail";
    @Value(name = "本院服务“点击加速/继续保持”点击量")
    public static final String sybyfwdjjsdj = "sybyfwdjjsdj";
    @Value(name = "本院服务“健康圈”点击量")
    public static final String sybyfwjkqdj = "sybyfwjkqdj";

    @Value(name = "首页“住院计划”入口点击量")
    public static final String syzyjhrkdj = "syzyjhrkdj";
    @Value(name = "首页“今日住院计划”查看更多点击量")
    public static final String syjrzyjhckgddj = "syjrzyjhckgddj";
    @Value(name = "首页“今日住院计划”去完成点击量")
    public static final String syjrzyjhqwcdj = "syjrzyjhqwcdj";
    @Value(name = "住院计划分享按钮点击量")
    public static final String zyjhfxandj = "zyjhfxandj";
    @Value(name = "住院计划起始页“开启我的住院计划”点击量")
    public static final String zyjhqsykqwdkfjhdj = "zyjhqsykqwdkfjhdj";
    @Value(name = "住院计划详情页“查看注意事项”点击量")
    public static final String zyjhxqyckzysxdj = "zyjhxqyckzysxdj";
    @Value(name = "住院计划详情页“重设时间”点击量")
    public static final String zyjhxqycssjdj = "zyjhxqycssjdj";
    @Value(name = "住院计划详情页“结束计划”点击量")
    public static final String zyjhxqyjsjhdj = "zyjhxqyjsjhdj";
    @Value(name = "住院计划详情页“历史未完成点击完成”点击量")
    public static final String zyjhxqylswwcdjwcdj = "zyjhxqylswwcdjwcdj";
    @Value(name = "住院计划详情页“历史未完成展开按钮”点击量")
    public static final String zyjhxqylswwczkandj = "zyjhxqylswwczkandj";
    @Value(name = "住院计划详情页“切换计划”点击量")
    public static final String zyjhxqyqhjhdj = "zyjhxqyqhjhdj";
    @Value(name = "住院计划详情页“去完成”点击量")
    public static final String zyjhxqyqwcdj = "zyjhxqyqwcdj";

    /**
     * Click and display counts for the same placement are separate constants. The code that
     * observes each event must pass the matching id, because onEvent treats every id independently
     * and does not relate the pair.
     */
    @Value(name = "首页底部横幅百度广告点击量")
    public static final String sydbhfbdggdjl = "sydbhfbdggdjl";
    @Value(name = "首页底部横幅百度广告展现量")
    public static final String sydbhfbdggzxl = "sydbhfbdggzxl";

    @Value(name = "首页插屏百度广告点击量")
    public static final String sycpbdggdjl = "sycpbdggdjl";
    @Value(name = "首页插屏百度广告展现量")
    public static final String sycpbdggzxl = "sycpbdggzxl";

    @Value(name = "首页开屏百度广告点击量")
    public static final String sykpbdggdjl = "sykpbdggdjl";
    /**
     * A load failure uses the same path as the click and display ids around it. Its id has no
     * resource branch, so the annotation text is the only source of its description.
     */
    @Value(name = "首页开屏百度广告加载失败")
    public static final String sykpbdggjzsb = "sykpbdggjzsb";
    @Value(name = "首页开屏百度广告展现量")
    public static final String sykpbdggzxl = "sykpbdggzxl";

    @Value(name = "本院服务dsp广告点击量")
    public static final String byfwdspggdjl = "byfwdspggdjl";
    @Value(name = "本院服务dsp广告展现量")
    public static final String byfwdspggzxl = "byfwdspggzxl";

    @Value(name = "首页大活动入口点击量")
    public static final String sydhdrkdj = "sydhdrkdj";
    /**
     * From here to syzxbtdj, each id carries no annotation and has its own resource branch in
     * onEvent, so the string resource is its only source of a label. If R.string.syhdxfxrkdj were
     * empty, reflection would find the field, getAnnotation would return null, and the event would
     * be sent with an empty description.
     */
    public static final String syhdxfxrkdj = "syhdxfxrkdj";
    public static final String sydhdbkrkdj = "sydhdbkrkdj";

    public static final String yypdssrkdj = "yypdssrkdj";
    public static final String yypdssqqcs = "yypdssqqcs";

    /**
     * These ids come in pairs where the second adds a trailing "h". Equals keeps them apart, so
     * "syhzwdgdrkdjh" never matches the syhzwdgdrkdj branch and is described by
     * R.string.syhzwdgdrkdjh.
     */
    public static final String syhzwdgdrkdj = "syhzwdgdrkdj";
    public static final String syhzwdgdrkdjh = "syhzwdgdrkdjh";
    public static final String syhzwddj = "syhzwddj";
    public static final String syhzwddjh = "syhzwddjh";
    public static final String hzwdlbydj = "hzwdlbydj";
    public static final String hzwdlbydjh = "hzwdlbydjh";
    public static final String syhzwdwytwdj = "syhzwdwytwdj";
    public static final String syhzwdwytwdjh = "syhzwdwytwdjh";
    public static final String hzwdwytwdj = "hzwdwytwdj";
    public static final String hzwdwytwdjh = "hzwdwytwdjh";
    public static final String hzwdwtfbdj = "hzwdwtfbdj";
    public static final String hzwdwtfbdjh = "hzwdwtfbdjh";
    public static final String hzwdssrkdj = "hzwdssrkdj";
    public static final String hzwdssrkdjh = "hzwdssrkdjh";
    public static final String dszbbanner = "dszbbanner";
    public static final String dszbygl = "dszbygl";
    public static final String dszbzbl = "dszbzbl";
    public static final String syzxbtdj = "syzxbtdj";

    /**
     * Each id from h5_zixun to h5_wodejiankang has a matching branch in onEvent that reads a
     * resource of the same name. None of them is annotated, so the resource alone supplies the
     * description.
     */
    public static final String h5_zixun = "h5_zixun";
    public static final String h5_zzbk = "h5_zzbk";
    public static final String h5_shipuxiangqing = "h5_shipuxiangqing";
    public static final String h5_weiguanwang = "h5_weiguanwang";
    public static final String h5_jiaohao = "h5_jiaohao";
    /**
     * The numbered ids are compared one by one in the chain. A further number would need a new
     * constant, a new branch and a new R.string entry, or an annotation so that the reflective
     * fallback could label it.
     */
    public static final String h5_xiangqing_1 = "h5_xiangqing_1";
    public static final String h5_xiangqing_2 = "h5_xiangqing_2";
    public static final String h5_xiangqing_3 = "h5_xiangqing_3";
    public static final String h5_xiangqing_4 = "h5_xiangqing_4";
    public static final String h5_xiangqing_5 = "h5_xiangqing_5";
    public static final String h5_xiangqing_6 = "h5_xiangqing_6";
    public static final String h5_xiangqing_7 = "h5_xiangqing_7";
    public static final String h5_xiangqing_8 = "h5_xiangqing_8";
    public static final String h5_xiangqing_9 = "h5_xiangqing_9";
    public static final String h5_xiangqing_10 = "h5_xiangqing_10";
    public static final String h5_xiangqing_11 = "h5_xiangqing_11";
    public static final String h5_xiangqing_12 = "h5_xiangqing_12";
    public static final String h5_xiangqing_13 = "h5_xiangqing_13";
    public static final String h5_xiangqing_14 = "h5_xiangqing_14";
    public static final String h5_wodejiankang = "h5_wodejiankang";
    /**
     * Unlike the h5 ids above, this id and h5_yuchanqijisuan are annotated and have no branch, so
     * they take the reflective path and are labelled with their annotation text.
     */
    @Value(name = "血型预测h5页面访问量")
    public static final String h5_xuexingyuce = "h5_xuexingyuce";
    @Value(name = "预产期计算h5页面访问量")
    public static final String h5_yuchanqijisuan = "h5_yuchanqijisuan";

    //注册入口点击量:"jrzcym"；
    @Value(name = "注册入口点击量")
    public static final String jrzcym = "jrzcym";

    /**
     * Resolves a description for eventId in three stages and then reports it: string resource by
     * exact match, the id itself for ids containing "FAQ", then the field annotation. eventId must
     * not be null, because the first step calls eventId.equals. context is used for getResources
     * only when a resource branch matches, and it is always passed on to MobclickAgent. Nothing is
     * returned, and unknown ids are still reported.
     */
    public static void onEvent(Context context, String eventId) {
        // The empty starting value is what the later TextUtils.isEmpty check keys on. It stays
        // empty when no branch matches, which routes the id to the annotation lookup.
        String des = "";
        // Tests run top to bottom and stop at the first match. Order matters only where tests can
        // overlap, which is the case for the contains("FAQ") test further down, since every other
        // test is an exact equals.
        if (eventId.equals(ssrk)) {
            des = context.getResources().getString(R.string.ssrk);
        } else if (eventId.equals(rmss)) {
            des = context.getResources().getString(R.string.rmss);
        } else if (eventId.equals(ssqq)) {
            des = context.getResources().getString(R.string.ssqq);
        } else if (eventId.equals(ssrk)) {
            des = context.getResources().getString(R.string.ssrk);
        } else if (eventId.equals(gklsrk)) {
            des = context.getResources().getString(R.string.gklsrk);
        } else if (eventId.equals(ddxb)) {
            des = context.getResources().getString(R.string.ddxb);
        } else if (eventId.equals(syddxb)) {
            des = context.getResources().getString(R.string.syddxb);
        } else if (eventId.equals(flpdrk)) {
            des = context.getResources().getString(R.string.flpdrk);
        } else if (eventId.equals(rmfl)) {
            des = context.getResources().getString(R.string.rmfl);
        } else if (eventId.equals(dyrk)) {
            des = context.getResources().getString(R.string.dyrk);
        } else if (eventId.equals(dsjrk)) {
            des = context.getResources().getString(R.string.dsjrk);
        } else if (eventId.equals(zyrk)) {
            des = context.getResources().getString(R.string.zyrk);
        } else if (eventId.equals(mybanner)) {
            des = context.getResources().getString(R.string.mybanner);
        } else if (eventId.equals(dyrknew)) {
            des = context.getResources().getString(R.string.dyrknew);
        } else if (eventId.equals(dsjrknew)) {
            des = context.getResources().getString(R.string.dsjrknew);
        } else if (eventId.equals(zyrknew)) {
            des = context.getResources().getString(R.string.zyrknew);
        } else if (eventId.equals(bfxqy)) {
            des = context.getResources().getString(R.string.bfxqy);
        } else if (eventId.equals(tsgn)) {
            des = context.getResources().getString(R.string.tsgn);
        } else if (eventId.equals(xzdj)) {
            des = context.getResources().getString(R.string.xzdj);
        } else if (eventId.equals(scdj)) {
            des = context.getResources().getString(R.string.scdj);
        } else if (eventId.equals(cnxhdj)) {
            des = context.getResources().getString(R.string.cnxhdj);
        } else if (eventId.equals(welcomeclick)) {
            des = context.getResources().getString(R.string.welcomeclick);
        } else if (eventId.equals(welcomedetail)) {
            des = context.getResources().getString(R.string.welcomedetail);
        } else if (eventId.equals(gainpointsclick)) {
            des = context.getResources().getString(R.string.gainpointsclick);
        } else if (eventId.equals(gainpointdetail)) {
            des = context.getResources().getString(R.string.gainpointdetail);
        } else if (eventId.equals(zxzzbkssrk)) {
            des = context.getResources().getString(R.string.zxzzbkssrk);
        } else if (eventId.equals(syzzbkrkdj)) {
            des = context.getResources().getString(R.string.syzzbkrkdj);
        } else if (eventId.equals(zxssrk)) {
            des = context.getResources().getString(R.string.zxssrk);
        } else if (eventId.equals(zxlbssrk)) {
            des = context.getResources().getString(R.string.zxlbssrk);
        } else if (eventId.equals(zxckqbdj)) {
            des = context.getResources().getString(R.string.zxckqbdj);
        } else if (eventId.equals(zxdnadj)) {
            des = context.getResources().getString(R.string.zxdnadj);
        } else if (eventId.equals(zxsybtdj)) {
            des = context.getResources().getString(R.string.zxsybtdj);
        } else if (eventId.equals(zxsybanner)) {
            des = context.getResources().getString(R.string.zxsybanner);
        } else if (eventId.equals(zxsyggdj)) {
            des = context.getResources().getString(R.string.zxsyggdj);
        } else if (eventId.equals(zxssjgggdj)) {
            des = context.getResources().getString(R.string.zxssjgggdj);
        } else if (eventId.equals(syssdj)) {
            des = context.getResources().getString(R.string.syssdj);
        } else if (eventId.equals(ssyygh)) {
            des = context.getResources().getString(R.string.ssyygh);
        } else if (eventId.equals(bygh)) {
            des = context.getResources().getString(R.string.bygh);
        } else if (eventId.equals(yydp)) {
            des = context.getResources().getString(R.string.yydp);
        } else if (eventId.equals(sybanner)) {
            des = context.getResources().getString(R.string.sybanner);
        } else if (eventId.equals(syzdtlht)) {
            des = context.getResources().getString(R.string.syzdtlht);
        } else if (eventId.equals(sygdrmht)) {
            des = context.getResources().getString(R.string.sygdrmht);
        } else if (eventId.equals(rmhtdjcs)) {
            des = context.getResources().getString(R.string.rmhtdjcs);
        } else if (eventId.equals(wxpyq)) {
            des = context.getResources().getString(R.string.wxpyq);
        } else if (eventId.equals(qq)) {
            des = context.getResources().getString(R.string.qq);
        } else if (eventId.equals(wx)) {
            des = context.getResources().getString(R.string.wx);
        } else if (eventId.equals(xlwb)) {
            des = context.getResources().getString(R.string.xlwb);
        } else if (eventId.equals(sybyfwrkdj)) {
            des = context.getResources().getString(R.string.sybyfwrkdj);
        } else if (eventId.equals(kttshy)) {
            des = context.getResources().getString(R.string.kttshy);
        } else if (eventId.equals(msqdh)) {
            des = context.getResources().getString(R.string.msqdh);
        } else if (eventId.equals(sykzbdj)) {
            des = context.getResources().getString(R.string.sykzbdj);
        } else if (eventId.equals(sywyxdj)) {
            des = context.getResources().getString(R.string.sywyxdj);
        } else if (eventId.equals(syzyydj)) {
            des = context.getResources().getString(R.string.syzyydj);
        } else if (eventId.equals(iqiyidj)) {
            des = context.getResources().getString(R.string.iqiyidj);
        } else if (eventId.equals(sohudj)) {
            des = context.getResources().getString(R.string.sohudj);
        } else if (eventId.equals(zjdgdyy)) {
            des = context.getResources().getString(R.string.zjdgdyy);
        } else if (eventId.equals(scdyy)) {
            des = context.getResources().getString(R.string.scdyy);
        } else if (eventId.equals(llgdyy)) {
            des = context.getResources().getString(R.string.llgdyy);
        } else if (eventId.equals(welcomedisplay)) {
            des = context.getResources().getString(R.string.welcomedisplay);
        } else if (eventId.equals(jksytsjkddj)) {
            des = context.getResources().getString(R.string.jksytsjkddj);
        } else if (eventId.equals(jksyjklzdj)) {
            des = context.getResources().getString(R.string.jksyjklzdj);
        } else if (eventId.equals(jksyccjkdj)) {
            des = context.getResources().getString(R.string.jksyccjkdj);
        } else if (eventId.equals(jksyjkrwdj)) {
            des = context.getResources().getString(R.string.jksyjkrwdj);
        } else if (eventId.equals(jksygdrwdj)) {
            des = context.getResources().getString(R.string.jksygdrwdj);
        } else if (eventId.equals(jklzyxjkcsdj)) {
            des = context.getResources().getString(R.string.jklzyxjkcsdj);
        } else if (eventId.equals(jklzdmzdj)) {
            des = context.getResources().getString(R.string.jklzdmzdj);
        } else if (eventId.equals(yxjkcsksdj)) {
            des = context.getResources().getString(R.string.yxjkcsksdj);
        } else if (eventId.equals(yxjkcsljdj)) {
            des = context.getResources().getString(R.string.yxjkcsljdj);
        } else if (eventId.equals(yxjkcsfxdj)) {
            des = context.getResources().getString(R.string.yxjkcsfxdj);
        } else if (eventId.equals(dmzksdj)) {
            des = context.getResources().getString(R.string.dmzksdj);
        } else if (eventId.equals(dmzyxbdj)) {
            des = context.getResources().getString(R.string.dmzyxbdj);
        } else if (eventId.equals(jkrwjcrwdj)) {
            des = context.getResources().getString(R.string.jkrwjcrwdj);
        } else if (eventId.equals(jkrwmrrwdj)) {
            des = context.getResources().getString(R.string.jkrwmrrwdj);
        } else if (eventId.equals(ccjknrxqdj)) {
            des = context.getResources().getString(R.string.ccjknrxqdj);
        } else if (eventId.contains("FAQ")) {
            des = eventId;
        } else if (eventId.equals(cctv5dj)) {
            des = context.getResources().getString(R.string.cctv5dj);
        } else if (eventId.equals(cctv6dj)) {
            des = context.getResources().getString(R.string.cctv6dj);
        } else if (eventId.equals(cctv8dj)) {
            des = context.getResources().getString(R.string.cctv8dj);
        } else if (eventId.equals(hnwsdj)) {
            des = context.getResources().getString(R.string.hnwsdj);
        } else if (eventId.equals(zjwsdj)) {
            des = context.getResources().getString(R.string.zjwsdj);
        } else if (eventId.equals(jswsdj)) {
            des = context.getResources().getString(R.string.jswsdj);
        } else if (eventId.equals(kksrdj)) {
            des = context.getResources().getString(R.string.kksrdj);
        } else if (eventId.equals(fyzqdj)) {
            des = context.getResources().getString(R.string.fyzqdj);
        } else if (eventId.equals(dsjcdj)) {
            des = context.getResources().getString(R.string.dsjcdj);
        } else if (eventId.equals(hjjcdj)) {
            des = context.getResources().getString(R.string.hjjcdj);
        } else if (eventId.equals(wasuzbdj)) {
            des = context.getResources().getString(R.string.wasuzbdj);
        } else if (eventId.equals(pptzbdj)) {
            des = context.getResources().getString(R.string.pptzbdj);
        } else if (eventId.equals(syhdxfxrkdj)) {
            des = context.getResources().getString(R.string.syhdxfxrkdj);
        } else if (eventId.equals(sydhdbkrkdj)) {
            des = context.getResources().getString(R.string.sydhdbkrkdj);
        } else if (eventId.equals(yypdssrkdj)) {
            des = context.getResources().getString(R.string.yypdssrkdj);
        } else if (eventId.equals(yypdssqqcs)) {
            des = context.getResources().getString(R.string.yypdssqqcs);
        } else if (eventId.equals(syhzwdgdrkdj)) {
            des = context.getResources().getString(R.string.syhzwdgdrkdj);
        } else if (eventId.equals(syhzwdgdrkdjh)) {
            des = context.getResources().getString(R.string.syhzwdgdrkdjh);
        } else if (eventId.equals(syhzwddj)) {
            des = context.getResources().getString(R.string.syhzwddj);
        } else if (eventId.equals(syhzwddjh)) {
            des = context.getResources().getString(R.string.syhzwddjh);
        } else if (eventId.equals(hzwdlbydj)) {
            des = context.getResources().getString(R.string.hzwdlbydj);
        } else if (eventId.equals(hzwdlbydjh)) {
            des = context.getResources().getString(R.string.hzwdlbydjh);
        } else if (eventId.equals(hzwdwytwdj)) {
            des = context.getResources().getString(R.string.hzwdwytwdj);
        } else if (eventId.equals(hzwdwytwdjh)) {
            des = context.getResources().getString(R.string.hzwdwytwdjh);
        } else if (eventId.equals(hzwdwtfbdj)) {
            des = context.getResources().getString(R.string.hzwdwtfbdj);
        } else if (eventId.equals(hzwdwtfbdjh)) {
            des = context.getResources().getString(R.string.hzwdwtfbdjh);
        } else if (eventId.equals(dszbbanner)) {
            des = context.getResources().getString(R.string.dszbbanner);
        } else if (eventId.equals(dszbygl)) {
            des = context.getResources().getString(R.string.dszbygl);
        } else if (eventId.equals(dszbzbl)) {
            des = context.getResources().getString(R.string.dszbzbl);
        } else if (eventId.equals(hzwdssrkdj)) {
            des = context.getResources().getString(R.string.hzwdssrkdj);
        } else if (eventId.equals(hzwdssrkdjh)) {
            des = context.getResources().getString(R.string.hzwdssrkdjh);
        } else if (eventId.equals(syhzwdwytwdj)) {
            des = context.getResources().getString(R.string.syhzwdwytwdj);
        } else if (eventId.equals(syhzwdwytwdjh)) {
            des = context.getResources().getString(R.string.syhzwdwytwdjh);
        } else if (eventId.equals(syzxbtdj)) {
            des = context.getResources().getString(R.string.syzxbtdj);
        } else if (eventId.equals(h5_zixun)) {
            des = context.getResources().getString(R.string.h5_zixun);
        } else if (eventId.equals(h5_zzbk)) {
            des = context.getResources().getString(R.string.h5_zzbk);
        } else if (eventId.equals(h5_shipuxiangqing)) {
            des = context.getResources().getString(R.string.h5_shipuxiangqing);
        } else if (eventId.equals(h5_weiguanwang)) {
            des = context.getResources().getString(R.string.h5_weiguanwang);
        } else if (eventId.equals(h5_jiaohao)) {
            des = context.getResources().getString(R.string.h5_jiaohao);
        } else if (eventId.equals(h5_xiangqing_1)) {
            des = context.getResources().getString(R.string.h5_xiangqing_1);
        } else if (eventId.equals(h5_xiangqing_2)) {
            des = context.getResources().getString(R.string.h5_xiangqing_2);
        } else if (eventId.equals(h5_xiangqing_3)) {
            des = context.getResources().getString(R.string.h5_xiangqing_3);
        } else if (eventId.equals(h5_xiangqing_4)) {
            des = context.getResources().getString(R.string.h5_xiangqing_4);
        } else if (eventId.equals(h5_xiangqing_5)) {
            des = context.getResources().getString(R.string.h5_xiangqing_5);
        } else if (eventId.equals(h5_xiangqing_6)) {
            des = context.getResources().getString(R.string.h5_xiangqing_6);
        } else if (eventId.equals(h5_xiangqing_7)) {
            des = context.getResources().getString(R.string.h5_xiangqing_7);
        } else if (eventId.equals(h5_xiangqing_8)) {
            des = context.getResources().getString(R.string.h5_xiangqing_8);
        } else if (eventId.equals(h5_xiangqing_9)) {
            des = context.getResources().getString(R.string.h5_xiangqing_9);
        } else if (eventId.equals(h5_xiangqing_10)) {
            des = context.getResources().getString(R.string.h5_xiangqing_10);
        } else if (eventId.equals(h5_xiangqing_11)) {
            des = context.getResources().getString(R.string.h5_xiangqing_11);
        } else if (eventId.equals(h5_xiangqing_12)) {
            des = context.getResources().getString(R.string.h5_xiangqing_12);
        } else if (eventId.equals(h5_xiangqing_13)) {
            des = context.getResources().getString(R.string.h5_xiangqing_13);
        } else if (eventId.equals(h5_xiangqing_14)) {
            des = context.getResources().getString(R.string.h5_xiangqing_14);
        } else if (eventId.equals(h5_wodejiankang)) {
            des = context.getResources().getString(R.string.h5_wodejiankang);
        }
        // Fall back to the description in the matching field's @Value annotation
        if (TextUtils.isEmpty(des)) {
            // Only NoSuchFieldException is caught. It is the expected outcome for ids that are not
            // field names: an id like "xyz" fails every branch, the lookup throws, and des stays
            // "" for the call below.
            try {
                // getDeclaredField searches only fields declared on UmengHelper itself, by exact
                // name. The lookup relies on each constant's name equalling its value; for
                // example, field jfsctjdddj holds "jfsctjdddj".
                Field field = UmengHelper.class.getDeclaredField(eventId);
                if (field != null) {
                    // getAnnotation returns null for fields without Value, such as cnxhdj. The
                    // annotation's RUNTIME retention is what makes it visible here.
                    Value value = field.getAnnotation(Value.class);
                    if (value != null) {
                        // The annotation text replaces the empty description. No resource lookup
                        // happens on this path, so the label is the literal text written in the
                        // source, regardless of the device locale.
                        des = value.name();
                    }
                }
            } catch (NoSuchFieldException e) {
                // no field for this event id; keep the empty description
            }
        }
        // This call runs on every path that does not throw, including when des is still empty. An
        // unrecognised id is therefore still counted under its own id, just with an empty third
        // argument.
        MobclickAgent.onEvent(context, eventId, des);
    }

    /**
     * RUNTIME retention is required because onEvent reads the annotation reflectively. With CLASS
     * or SOURCE retention, getAnnotation would return null, and the annotated ids would be sent
     * without a label.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Value {
        /**
         * The single element has no default, so every use must supply name. Its value is the
         * description onEvent falls back to when no string resource resolves the id.
         */
        String name();
    }
}
