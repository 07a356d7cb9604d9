/*
 * Robolectric tests for three screens started by intent: district selection, the image viewer and
 * the network error page. Each test builds its activity from a hand-made intent carrying the
 * extras that screen reads, idles the main looper so posted layout and binding work is done, and
 * then checks texts, selection state and the result or finishing state. StartApp.texts gathers the
 * texts shown under a view as a list that is compared in order.
 */
package com.melritix.app.health.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.StartApp;
import com.melritix.app.base.R;
import com.melritix.health.api.bean.ProvinceInfo;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base module's screens that the host starts by intent. */
@RunWith(RobolectricTestRunner.class)
public class HostStartedScreensTest {

    /**
     * The city list is set empty first and then filled through its getter. Cities are added in
     * argument order, which is the order the city list shows them.
     */
    private static ProvinceInfo province(String name, String... cities) {
        ProvinceInfo p = new ProvinceInfo();
        p.setProv_name(name);
        p.setCity_list(new ArrayList<ProvinceInfo.CityInfo>());
        for (String c : cities) {
            ProvinceInfo.CityInfo city = new ProvinceInfo.CityInfo();
            city.setCity_name(c);
            p.getCity_list().add(city);
        }
        return p;
    }

    /**
     * Clicks the item view of the holder at that adapter position, then idles the looper so the
     * click's posted work finishes before the asserts. findViewHolderForAdapterPosition returns
     * null for rows that are not laid out, so only visible rows can be tapped.
     */
    private static void tap(CustomRecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectDistrictReturnsProvinceAndCityIndexes() {
        ArrayList<ProvinceInfo> provinces = new ArrayList<ProvinceInfo>(Arrays.asList(
                province("广东", "广州", "深圳"), province("江苏", "南京", "苏州", "无锡")));
        // PROVINCE_INDEX 1 and CITY_INDEX 1 preselect 江苏 and its second city, 苏州. The province
        // list goes in under the "info_key" extra.
        Activity a = Robolectric.buildActivity(SelectDistrictActivity.class, new Intent()
                .putExtra("info_key", provinces).putExtra(SelectDistrictActivity.PROVINCE_INDEX, 1)
                .putExtra(SelectDistrictActivity.CITY_INDEX, 1)).setup().get();
        // Lets both lists bind their rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        CustomRecyclerView provinceList = (CustomRecyclerView) a.findViewById(R.id.province_recycler_view);
        CustomRecyclerView cityList = (CustomRecyclerView) a.findViewById(R.id.city_recycler_view);
        assertEquals(Arrays.asList("返回", "选择地区"), StartApp.texts(a.findViewById(R.id.title_layout)));
        assertEquals(Arrays.asList("广东", "江苏"), StartApp.texts(provinceList));
        // Only the preselected province's cities are listed, so the city list starts with 江苏's
        // three.
        assertEquals(Arrays.asList("南京", "苏州", "无锡"), StartApp.texts(cityList));
        // Selection is checked on the child views: row 1 is selected and row 0 is not, matching
        // the index passed in.
        assertTrue(provinceList.getChildAt(1).isSelected() && !provinceList.getChildAt(0).isSelected());
        assertTrue(cityList.getChildAt(1).isSelected());

        // Tapping 广东 swaps the city list to its two cities and moves the selection without closing
        // the screen.
        tap(provinceList, 0);
        assertEquals(Arrays.asList("广州", "深圳"), StartApp.texts(cityList));
        assertTrue(provinceList.getChildAt(0).isSelected());
        // Picking a city ends the screen with RESULT_OK, province 0 and city 1 (广东, 深圳). The
        // extras are read with -1 defaults, so a missing extra fails the test.
        tap(cityList, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra(SelectDistrictActivity.PROVINCE_INDEX, -1));
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra(SelectDistrictActivity.CITY_INDEX, -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void showImagePagesWithCounter() {
        String[] urls = {"http://static.medsvc.example/1.png", "http://static.medsvc.example/2.png", "http://static.medsvc.example/3.png"};
        // "SelectedPositon" is the extra key exactly as the screen reads it. Starting at position
        // 1 shows the second of three images, so the counter reads "2/3": the one-based page over
        // the total.
        Activity a = Robolectric.buildActivity(ShowImageActivity.class, new Intent()
                .putExtra("urls", urls).putExtra("SelectedPositon", 1)).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        TextView counter = (TextView) a.findViewById(R.id.pageindex_tv);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // Moving the pager and idling updates the counter through the page change, to "3/3".
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", counter.getText().toString());
        ArrayList<String> shown = new ArrayList<String>();
        // ViewPager keeps only some pages as children, so the URLs of the current children are
        // collected and checked for the third image, instead of reading a fixed child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((NetworkImageView) pager.getChildAt(i)).getImageURL());
        }
        assertTrue(shown.contains(urls[2]));
    }

    @Test
    public void networkErrorTellsAndCloses() {
        Activity a = Robolectric.buildActivity(NetworkErrorActivity.class, new Intent()).setup().get();
        // The decor view's texts are the title bar's back and title followed by the message, in
        // that order.
        assertEquals(Arrays.asList("返回", "提示", "网络未连接,请检查网络后再重试"), StartApp.texts(a.getWindow().getDecorView()));
        // getCreatedFromResId checks that the empty image was loaded from the network error icon
        // resource.
        assertEquals(R.drawable.icon_network_error,
                shadowOf(((ImageView) a.findViewById(R.id.empty_iv)).getDrawable()).getCreatedFromResId());
        // The title's back icon finishes the screen.
        a.findViewById(R.id.common_title_left_img).performClick();
        assertTrue(a.isFinishing());
    }
}
