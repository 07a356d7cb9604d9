/*
 * Measures how long a screen, and each page of an optional ViewPager, stays visible, and hands
 * each duration to the statistics util with a type and up to three ids. onStart picks type and
 * mode_1 from the util's statistics map by trying three keys in turn, restarts the clock and, when
 * a pager is set, adds a page listener once. Each page switch, each onStop and each
 * uploadStatisticTime call goes through getStatisticTime, which returns the elapsed milliseconds,
 * restarts the clock and refreshes mode_2 and mode_3 from StatisticId implementers before the
 * upload.
 */
package com.melritix.app.health.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.melritix.app.health.base.utils.BaseStatisticsUtil;
import com.melritix.app.health.base.utils.UtilImplSet;

/**
 * 统计分析基类，该基类使用前，需要向BaseStatisticaUtil添加相应的统计方案
 */
public abstract class BaseStatisticsActivity extends BaseNeedLoginActivity {
    //记录上一个fragment，用于获取其统计id
    private Fragment oldFragment;
    //开始时间
    private long beginTime;
    //结束时间
    private long endTime;
    //默认值
    public static final String DEFAULT_ID = "0";
    /**
     * Path key built by setAbsolutePath; when it is in the statistics map it replaces type and
     * mode_1 on every getStatisticTime call, so it wins over the keys tried in onStart.
     */
    private String key = "";
    private ViewPager mViewpager;
    /**
     * Pager index taken in onStart, used only to find the first fragment while oldFragment is
     * still null.
     */
    private int mOldFragmentPostion = 0;
    //类型
    private String type = "";
    //一级id
    private String mode_1 = "";
    //二级id
    private String mode_2 = "";
    //三级id
    private String mode_3 = "";
    //上一级类名+当前类名，作为统计map的key
    private String mMap_Key = "";
    /**
     * Second-priority lookup key, the runtime class name of getContext(), set on the first
     * onStart.
     */
    private String mCurrentClazz = "";
    /**
     * Third-priority lookup key, set only through handAddClazz.
     */
    private String mHandClazz = "";
    /**
     * Makes the two class keys get computed on the first onStart only, so later restarts keep the
     * same keys even if lastClazzName changes.
     */
    private boolean isFrist = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created once and kept, so repeated onStart calls never add a second listener to the pager.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Must be called before onStart; without a pager only the whole screen is timed and mode_2 is
     * never read from a fragment.
     */
    public void setViewPager(ViewPager vp) {
        mViewpager = vp;
    }

    /**
     * 设置统计路径，key为上一级类名+该值
     */
    public void setAbsolutePath(String currentClazz) {
        // A null or empty value leaves key unchanged.
        if (currentClazz != null && !currentClazz.equals("")) {
            key = lastClazzName + currentClazz;
        }
    }

    /**
     * 手动设置统计map的key
     */
    public void handAddClazz(String clazz) {
        mHandClazz = clazz;
    }

    @Override
    protected void onStart() {
        if (isFrist) {
            isFrist = false;
            mCurrentClazz = getContext().getClass().getName();
            mMap_Key = lastClazzName + getContext().getClass().getName();
        }

        super.onStart();
        //按优先级依次查找对应的统计配置
        if (UtilImplSet.getStatisticsUtil().getStatisticsMap().containsKey(mMap_Key)) {
            BaseStatisticsUtil.StatisticsData statisticsData = UtilImplSet.getStatisticsUtil().getStatisticsMap().get(mMap_Key);
            type = statisticsData.getType();
            mode_1 = statisticsData.getMode_1();
        } else if (UtilImplSet.getStatisticsUtil().getStatisticsMap().containsKey(mCurrentClazz)) {
            BaseStatisticsUtil.StatisticsData statisticsData = UtilImplSet.getStatisticsUtil().getStatisticsMap().get(mCurrentClazz);
            type = statisticsData.getType();
            mode_1 = statisticsData.getMode_1();
        } else if (UtilImplSet.getStatisticsUtil().getStatisticsMap().containsKey(mHandClazz)) {
            BaseStatisticsUtil.StatisticsData statisticsData = UtilImplSet.getStatisticsUtil().getStatisticsMap().get(mHandClazz);
            type = statisticsData.getType();
            mode_1 = statisticsData.getMode_1();
        }

        if (mViewpager != null) {
            mOldFragmentPostion = mViewpager.getCurrentItem();
            // Restarting the clock on every start means time spent stopped is not counted in the
            // next upload.
            beginTime = System.currentTimeMillis();
            if (mOnPageChangeListener == null) {
                mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Uploads the page being left: getStatisticTime still reads mode_2 from
                        // oldFragment, which moves to the new page only after the upload.
                        String time = getStatisticTime();
                        uploadStatistics(getContext(), type, mode_1, mode_2, mode_3, time);
                        oldFragment = (Fragment) mViewpager.getAdapter().instantiateItem(mViewpager, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                };
                mViewpager.addOnPageChangeListener(mOnPageChangeListener);
            }
        } else {
            beginTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each stop closes the current interval, e.g. a start at 10000 ms and a stop at 13500 ms
        // uploads "3500".
        String time = getStatisticTime();
        uploadStatistics(getContext(), type, mode_1, mode_2, mode_3, time);
    }

    /**
     * 这相当于page切换，用于获取刚离开页面的统计信息并上传
     */
    public void uploadStatisticTime() {
        // 获取统计信息并上传
        String time = getStatisticTime();
        uploadStatistics(getContext(), type, mode_1, mode_2, mode_3, time);
        // 保存新值
        if (mViewpager != null) {
            // Records the page now shown, so the next interval takes its mode_2 from that
            // fragment.
            oldFragment = (Fragment) mViewpager.getAdapter().instantiateItem(mViewpager, mViewpager.getCurrentItem());
        }
    }

    /**
     * 用于手动上传日志时，设置二级id
     */
    public void uploadModel2(String id) {
        // A fragment that implements StatisticId overwrites this value at the next
        // getStatisticTime call.
        mode_2 = id;
    }

    /***
     * 该方法用于页面中页面切换时获得开始时间和结束时间来计算统计时间
     */
    private String getStatisticTime() {
        String time = "";
        endTime = System.currentTimeMillis();
        // Example: beginTime 1000 and now 4000 give "3000", and beginTime becomes 4000, so the
        // next call measures from 4000.
        Long times = (endTime - beginTime);
        beginTime = endTime;
        time = "" + times;
        // mode_3 comes from the host screen when it implements StatisticId; otherwise it keeps its
        // last value.
        if (getContext() instanceof StatisticId) {
            mode_3 = ((StatisticId) getContext()).getStatisticDateilsId();
        }

        if (mViewpager != null) {
            // 尚未记录fragment时，取初始位置的fragment
            if (oldFragment == null && mViewpager.getAdapter().getCount() > 0) {
                oldFragment = (Fragment) mViewpager.getAdapter().instantiateItem(mViewpager, mOldFragmentPostion);
            }
            if (oldFragment instanceof StatisticId) {
                mode_2 = ((StatisticId) oldFragment).getStatisticId();
            }
        }
        if (key != null && !key.equals("") && UtilImplSet.getStatisticsUtil().getStatisticsMap().containsKey(key)) {
            BaseStatisticsUtil.StatisticsData statisticsData = UtilImplSet.getStatisticsUtil().getStatisticsMap().get(key);
            type = statisticsData.getType();
            mode_1 = statisticsData.getMode_1();
        }
        return time;
    }

    @Override
    protected void onDestroy() {
        beginTime = 0;
        endTime = 0;
        super.onDestroy();
    }

    /**
     * 上传统计
     */
    public synchronized static void uploadStatistics(Context context, String type, String mode_1) {
        // The short overloads fill the ids and time they lack with empty strings.
        uploadStatistics(context, type, mode_1, "", "", "");
    }

    /**
     * 上传统计
     */
    public synchronized static void uploadStatistics(Context context, String type, String mode_1, String mode_3) {
        // Here the fourth argument is the third-level id; mode_2 and time are sent empty.
        uploadStatistics(context, type, mode_1, "", mode_3, "");
    }

    /**
     * 上传统计
     */
    public synchronized static void uploadStatistics(Context context, String type, String mode_1, String mode_2,
                                                     String mode_3, String time) {
        // Static synchronized, so uploads from any screen run one at a time on the class lock.
        UtilImplSet.getStatisticsUtil().uploadStatistics(context, type, mode_1, mode_2, mode_3, time);
    }

    /**
     * 需要提供统计id的页面实现该接口
     */
    public interface StatisticId {

        /**
         * 返回统计id
         */
        public String getStatisticId();

        /**
         * 返回详情id
         */
        public String getStatisticDateilsId();
    }
}
