/*
 * Lets the user pick a city and hands the chosen name back to the caller as a "selectedCity" extra
 * with result code 1001. onCreate requests the city list from the server, and the response
 * callback flattens the nested names into mCityArray before calling initViews, which builds the
 * header, the sorted list, the side-bar index and the search filter. The header first shows a
 * locating placeholder, and LocationUtil is started. When a message with what 0 reaches mHandler,
 * which initViews registers with CommonHandler, the header shows the stored "currentCity" value.
 * filterData narrows SourceDateList on each edit of the search box and swaps in the empty layout
 * when nothing matches.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.CityInfo;
import com.garlevel.app.simple.common.handler.CommonHandler;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.sortlistview.CharacterParser;
import com.garlevel.app.simple.ui.view.sortlistview.ClearEditText;
import com.garlevel.app.simple.ui.view.sortlistview.PinyinComparator;
import com.garlevel.app.simple.ui.view.sortlistview.SideBar;
import com.garlevel.app.simple.ui.view.sortlistview.SortAdapter;
import com.garlevel.app.simple.ui.view.sortlistview.SortModel;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.ListUtil;
import com.garlevel.app.simple.utils.LocationUtil;
import com.garlevel.app.simple.utils.StringUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * 城市列表
 */
public class CityListActivity extends BaseActivity {

	@ViewInject(R.id.city_list_country_lvcountry)
	private ListView mListView;
	@ViewInject(R.id.city_list_sidrbar)
	private SideBar mSideBar;
	@ViewInject(R.id.city_list_dialog)
	private TextView mCatalog;
	@ViewInject(R.id.city_list_filter_edit)
	private ClearEditText mClearEditText;
	@ViewInject(R.id.city_list_current_tv)
	private TextView mCurrentCityTv;
	@ViewInject(R.id.city_list_activity_titlebar)
	private CommonTitle mTitleBar;
	@ViewInject(R.id.empty_layout)
	private LinearLayout mEmptyLayout;
	@ViewInject(R.id.empty_content_prompt)
	private TextView mEmptyTextView;

	private SortAdapter adapter;
	private CharacterParser characterParser;
	private List<SortModel> SourceDateList;
	private PinyinComparator pinyinComparator;
	private String[] mCityArray;
	private ArrayList<String> mCityArrayList = new ArrayList<String>();
	private TextView currentCityTv;

	/**
	 * On message 0 it shows the stored current city, or the failure text when none is stored. It
	 * then calls CommonHandler.unRegisterHandler, the counterpart of the registration in
	 * initViews.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (msg.what == 0x0){
				currentCityTv.setText(CommonInfoSP.getString("currentCity", "定位失败"));
				CommonHandler.unRegisterHandler();
			}
		}

		;
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_list);

		ViewUtils.inject(this);
		updateTitlebar();

		// Only the title bar is set up synchronously; the list, header and filter exist only after
		// this request returns a non-null array.
		getCityList(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the registration from initViews even when the location message never arrived.
		CommonHandler.unRegisterHandler();
	}

	private void getCityList(Context context) {
		// A null array or an error builds nothing, and getError leaves the screen without a list.
		RequestManager.instance().addRequest(context, UrlUtils.getGetUrl(HttpUrlManager.getInstance().getCityList()),
				new JsonListener<JSONArray>() {

					@Override
					public void getResult(JSONArray t) {
						if (t != null) {
							// Each CityInfo carries a city_list of names. These are appended in
							// server order, so groups ["A1","A2"] and ["B1"] give three names, in
							// that order.
							List<CityInfo> cityList = JsonTools.getListObject(t.toString(), CityInfo.class);
							Iterator alphebetItor = cityList.iterator();
							Iterator cityItor = null;
							while (alphebetItor.hasNext()) {
								CityInfo info = (CityInfo) alphebetItor.next();
								List<String> cityNameList = info.getCity_list();
								cityItor = cityNameList.iterator();
								while (cityItor.hasNext()) {
									String city = (String) cityItor.next();
									System.out.println(city);
									mCityArrayList.add(city);
								}
							}
							// toArray fills the presized array, so mCityArray holds exactly the
							// collected names.
							mCityArray = new String[mCityArrayList.size()];
							mCityArray = mCityArrayList.toArray(mCityArray);
							// Must run after mCityArray is filled, because filledData reads it.
							initViews();
						}
					}

					@Override
					public void getError(String errorMsg) {

					}

				});
	}

	private void initViews() {

		CommonHandler.registerHandler(mHandler);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headerView = inflater.inflate(R.layout.list_header, null);
		currentCityTv = (TextView) headerView.findViewById(R.id.city_list_current_tv);
		currentCityTv.setText("正在定位...");
		currentCityTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = ((TextView) v).getText().toString();
				// While the header shows the locating or failure text a tap does nothing;
				// otherwise the header text goes back like a list pick.
				if (str.equals("正在定位...")||str.equals("定位失败")) {
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("selectedCity", str.trim());
				setResult(1001, intent);
				finish();
			}
		});
		LocationUtil.getInstance(getApplicationContext()).start();
		mListView.addHeaderView(headerView);

		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The parent's adapter is the header-wrapping one, so position is used as given
				// without subtracting the header count.
				intent.putExtra("selectedCity", ((SortModel) parent.getAdapter().getItem(position)).getName().trim());
				setResult(1001, intent);
				finish();
			}
		});

		// The list is sorted once here; the adapter keeps this same list instance.
		SourceDateList = filledData();

		// 根据a-z进行排序源数据
		Collections.sort(SourceDateList, pinyinComparator);

		mSideBar.setTextView(mCatalog);
		mSideBar.invalidate();
		// 设置右侧触摸监听
		mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mListView.setSelection(position + mListView.getHeaderViewsCount());
				}

			}
		});

		adapter = new SortAdapter(this, SourceDateList);
		mListView.setAdapter(adapter);

		// 根据输入框输入值的改变来过滤搜索
		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 当输入框里面的值为空，更新为原来的列表，否则为过滤后的列表
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Set once here; filterData shows this layout whenever a filter matches nothing.
		mEmptyTextView.setText("您当前所在城市暂无铺设星云无线的医院哦~\n请换个地区试试！");

	}

	/**
	 * 为ListView填充数据
	 *
	 * @return
	 */
	private List<SortModel> filledData() {
		// Each name gets a sort letter: the first letter of its pinyin, uppercased, if it is A–Z,
		// and "#" otherwise. Pinyin "beijing" gives "B". Empty pinyin, or pinyin starting with a
		// digit, gives "#".
		List<SortModel> mSortList = new ArrayList<SortModel>();

		for (int i = 0; i < mCityArray.length; i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(mCityArray[i]);
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(mCityArray[i]);
			String sortString;
			if (StringUtil.isEmpty(pinyin)) {
				sortString = "#";
			} else {
				sortString = pinyin.substring(0, 1).toUpperCase();
			}
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;

	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 *
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		// A name matches if it contains the filter text or its pinyin starts with it. Both tests
		// are case-sensitive as written, so "sh" matches names whose pinyin begins with "sh".
		List<SortModel> filterDateList = new ArrayList<SortModel>();

		if (TextUtils.isEmpty(filterStr)) {
			// This aliases SourceDateList, so the sort below re-sorts the source list in place and
			// the adapter gets the full list back.
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : SourceDateList) {
				String name = sortModel.getName();
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		// No match hides both the list and the side bar and shows the empty prompt instead.
		if (!ListUtil.isEmpty(filterDateList)) {
			// 根据a-z进行排序
			Collections.sort(filterDateList, pinyinComparator);
			adapter.updateListView(filterDateList);
			mListView.setVisibility(View.VISIBLE);
			mSideBar.setVisibility(View.VISIBLE);
			mEmptyLayout.setVisibility(View.GONE);
		} else {
			mListView.setVisibility(View.GONE);
			mSideBar.setVisibility(View.GONE);
			mEmptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void updateTitlebar() {
		mTitleBar.setTitleText("城市");
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
			@Override
			public void onRightClicked(View parent, View v) {
			}

			@Override
			public void onRight2Clicked(View parent, View v) {
			}

			@Override
			public void onLeftClicked(View parent, View v) {
				// Leaves without calling setResult, so the caller receives no selected city.
				CityListActivity.this.finish();
			}
		});
	}
}
