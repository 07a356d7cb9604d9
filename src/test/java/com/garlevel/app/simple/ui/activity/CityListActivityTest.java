/*
 * Opens CityListActivity against the backend from TestSupport and checks the city list sorted by
 * letter. It covers the located-city header that fails and stays open when tapped, and the side
 * bar that jumps to a letter. It also checks filtering by letter or by Chinese characters, the
 * empty view, and that picking a row returns the city and finishes.
 */
package com.garlevel.app.simple.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.ui.view.sortlistview.SideBar;
import com.garlevel.app.simple.ui.view.sortlistview.SortModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    /**
     * Rows start after the header views, so only SortModel entries are read, and they reflect
     * whatever filter the adapter currently applies.
     */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            names.add(((SortModel) list.getItemAtPosition(i)).getName());
        }
        return names;
    }

    @Test
    public void picksACityFromTheSortedList() throws Exception {
        TestSupport.backend();
        CityListActivity a = Robolectric.buildActivity(CityListActivity.class, new Intent()).setup().get();
        ListView list = (ListView) a.findViewById(R.id.city_list_country_lvcountry);
        // The adapter is set only once the city data has loaded, which happens asynchronously.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // pinyin order by first letter; the server's order within a letter stays
        assertEquals(Arrays.asList("北京", "成都", "东莞", "大连", "福州", "广州", "杭州", "济南", "南京", "宁波",
                "青岛", "深圳", "苏州", "上海", "沈阳", "天津", "无锡", "武汉", "珠海"), rows(list));
        // The located-city text lives in a header of the list, so it is found through the list.
        TextView current = (TextView) list.findViewById(R.id.city_list_current_tv);
        TestSupport.waitUntil(() -> "定位失败".equals(current.getText().toString()));
        current.performClick();
        // Tapping the header while location has failed leaves the screen open rather than
        // returning a city.
        assertFalse(a.isFinishing());

        // the side bar jumps to the first city of a letter, below the header row
        SideBar sideBar = (SideBar) a.findViewById(R.id.city_list_sidrbar);
        // Touching at 7.5 slot heights lands in the middle of slot index 7 of SideBar.LETTERS.
        float y = 7.5f / SideBar.LETTERS.length * sideBar.getHeight(); // "H"
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // The jump is posted, so 50 ms of looper time lets the list scroll before its first
        // visible row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // 杭州 is the first H city in the order above.
        assertEquals("杭州", ((SortModel) list.getItemAtPosition(list.getFirstVisiblePosition())).getName());

        TextView filter = (TextView) a.findViewById(R.id.city_list_filter_edit);
        // A Latin letter matches by first letter: the four S cities, in list order.
        filter.setText("s");
        assertEquals(Arrays.asList("深圳", "苏州", "上海", "沈阳"), rows(list));
        // A Chinese character matches by name, giving every city whose name contains it.
        filter.setText("州");
        assertEquals(Arrays.asList("福州", "广州", "杭州", "苏州"), rows(list));
        // With no match, the list is hidden and the empty layout shown in its place.
        filter.setText("拉萨");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_layout).getVisibility());
        filter.setText("");
        // Clearing the filter restores all rows; the position after the header is the second city,
        // 成都.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        // The pick returns result code 1001 with the name under "selectedCity".
        assertEquals(1001, shadowOf(a).getResultCode());
        assertEquals("成都", shadowOf(a).getResultIntent().getStringExtra("selectedCity"));
        assertTrue(a.isFinishing());
    }
}
