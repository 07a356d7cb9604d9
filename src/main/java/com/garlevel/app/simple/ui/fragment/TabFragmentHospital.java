/*
 * Shows the hospitals of the city saved under "currentCity" as a list sorted by pinyin first
 * letter, with a letter side bar, a text filter, and a tap that opens the hospital's web page.
 * Once the host activity exists, init reads the saved city and shows a network error panel when
 * offline; otherwise it requests the hospital list. The JSON reply fills hosInfo and the
 * index-aligned name array, and only then does initViews build the list, so the list widgets are
 * never wired when the request is skipped or fails. Picking a city in CityListActivity saves it
 * and reloads.
 */
package com.garlevel.app.simple.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HospitalInfo;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.activity.CityListActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.sortlistview.CharacterParser;
import com.garlevel.app.simple.ui.view.sortlistview.ClearEditText;
import com.garlevel.app.simple.ui.view.sortlistview.SideBar;
import com.garlevel.app.simple.ui.view.sortlistview.hos.HosPinyinComparator;
import com.garlevel.app.simple.ui.view.sortlistview.hos.HosSortAdapter;
import com.garlevel.app.simple.ui.view.sortlistview.hos.HosSortModel;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.ListUtil;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.PinYinUtil;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class TabFragmentHospital extends BaseFragment{

	private ListView sortListView;
	private SideBar sideBar;
	private TextView dialog;
	private HosSortAdapter adapter;
	private ClearEditText mClearEditText;
	private CommonTitle mTitlebar;
	/**
	 * Parsed hospital records from the last successful reply; filledData pairs entry i with
	 * array[i], so both must keep the same order and length.
	 */
	private List<HospitalInfo> hosInfo;

	/** 
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	/**
	 * Full sorted list behind the adapter; filterData always filters from this, never from the
	 * current filtered view.
	 */
	private List<HosSortModel> SourceDateList;
	private LinearLayout mEmptyLayout;
	private TextView mEmptyTextView;
	private String currentCity;
	/**
	 * 显示网络错误的TextView
	 */

	private LinearLayout mNetworkErrorLayout;
	private ImageView mNetworkErrorIv;
	private TextView mNetworkErrorTv;

	/** 
	 * 根据拼音来排列ListView里面的数据类
	 */
	private HosPinyinComparator pinyinComparator;
	/**
	 * Hospital names copied from hosInfo in the same order, used only to derive each entry's sort
	 * letter.
	 */
	private String[] array;

	@Override
	public int onCreateView() {
		return R.layout.fragment_search_hospital;
	}
	@Override
	public void initView() {
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// init casts getActivity() to MainActivity to reach its title bar, so it runs here rather
		// than when the view is created.
		init();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the city picker's reply is handled: 100 is the request code used by every
		// gotoActivityForResult call here, and 1001 is the result code that carries
		// "selectedCity".
		if (requestCode == 100 && resultCode == 1001) {
			String city = data.getStringExtra("selectedCity");
			CommonInfoSP.setString("currentCity", city);
			mTitlebar.setRightText(city);
			// Same listeners as onResume, attached again so the title bar keeps opening the city
			// picker after the new city is shown.
			mTitlebar
			.setOnTitleClickListener(new CommonTitle.TitleClickListener() {

				@Override
				public void onRightClicked(View v, View v1) {
				}

				@Override
				public void onRight2Clicked(View v, View v1) {
					gotoActivityForResult(getActivity(),
							CityListActivity.class, 100);
				}

				@Override
				public void onLeftClicked(View v, View v1) {

				}
			});
			mTitlebar.setOnRightTextClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoActivityForResult(getActivity(),
							CityListActivity.class, 100);

				}
			});

			// Unlike init, this reload does not check the network first.
			getHospitalList(getActivity(),city);
		}
	}

	private void init() {
		// Falls back to "" when no city has been saved yet.
		currentCity = CommonInfoSP.getString("currentCity", "");
		mTitlebar = ((MainActivity) getActivity()).getTitleBar();
		mTitlebar.setRightText(currentCity);
		mNetworkErrorLayout = (LinearLayout) mView
				.findViewById(R.id.empty_content);
		mNetworkErrorIv = (ImageView) mView.findViewById(R.id.empty_iv);
		mNetworkErrorTv = (TextView) mView.findViewById(R.id.empty_tv);

		// When offline, no request is made, so initViews never runs and the list, filter and side
		// bar stay unset until a city is picked.
		if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
			mNetworkErrorIv.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_network_error));
			mNetworkErrorTv.setText("网络未连接,请检查网络后再重试");
			mNetworkErrorLayout.setVisibility(View.VISIBLE);
		} else {
			getHospitalList(getActivity(),currentCity);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// The title bar belongs to the host activity, so its click handlers are set again on each
		// resume; both the second right button and the right text open the city picker with
		// request code 100.
		mTitlebar
		.setOnTitleClickListener(new CommonTitle.TitleClickListener() {

			@Override
			public void onRightClicked(View v, View v1) {
			}

			@Override
			public void onRight2Clicked(View v, View v1) {
				gotoActivityForResult(getActivity(),
						CityListActivity.class, 100);
			}

			@Override
			public void onLeftClicked(View v, View v1) {

			}
		});
		mTitlebar.setOnRightTextClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoActivityForResult(getActivity(),
						CityListActivity.class, 100);

			}
		});

	}
	/**
	 * Must run only after hosInfo and array are filled, because filledData reads both; each
	 * successful load calls it again and replaces the adapter.
	 */
	private void initViews() {
		mClearEditText = (ClearEditText) mView.findViewById(R.id.filter_edit);
		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Filters on every keystroke, including deletions back to empty, which restores
				// the full list.
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new HosPinyinComparator();

		sideBar = (SideBar) mView.findViewById(R.id.sidrbar);
		dialog = (TextView) mView.findViewById(R.id.dialog);
		sideBar.setTextView(dialog);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// -1 means no item carries that letter, so the list is left where it is.
				if (position != -1) {
					sortListView.setSelection(position);
				}
			}
		});

		sortListView = (ListView) mView.findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 这里要利用adapter.getItem(position)来获取当前position所对应的对象
				HosSortModel hosItem = (HosSortModel) adapter.getItem(position);
				WebBridgeActivity.showWithTitle(getActivity(), hosItem.getHosInfo().getWeb_site_url(), hosItem.getHosInfo().getName());
			}
		});

		sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state hides the soft keyboard if the input method is
				// active, so the filter box does not cover the list while scrolling.
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				boolean isOpen = imm.isActive();
				if (isOpen) {
					imm.hideSoftInputFromWindow(mClearEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});

		mEmptyLayout = (LinearLayout) mView.findViewById(R.id.empty_layout);
		mEmptyTextView = (TextView) mView.findViewById(R.id.empty_content_prompt);
		mEmptyTextView.setText("您当前搜索的医院还未铺设禾连无线WiFi哦~\n请换个关键词试试！");
		// Sorted once here, so the side bar's letter sections line up with list positions from the
		// start.
		SourceDateList = filledData();
		Collections.sort(SourceDateList, pinyinComparator);
		adapter = new HosSortAdapter(getActivity(), SourceDateList);
		sortListView.setAdapter(adapter);
	}

	/** 
	 * 为ListView填充数据 
	 */  
	private List<HosSortModel> filledData() {
		List<HosSortModel> mSortList = new ArrayList<HosSortModel>();

		for (int i = 0; i < array.length; i++) {
			HosSortModel sortModel = new HosSortModel();
			sortModel.setHosInfo(hosInfo.get(i));
			//汉字转换成拼音  
			String pinyin = characterParser.getSelling(array[i]);
			// Only the first character is kept and upper-cased, so the regex below tests a single
			// letter.
			String sortString = StringUtil.isEmpty(pinyin) ? "#" : pinyin
					.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母  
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
	 * @param filterStr 
	 */  
	private void filterData(String filterStr) {
		List<HosSortModel> filterDateList = new ArrayList<HosSortModel>();
		String name;
		String nameInitial;

		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (HosSortModel sortModel : SourceDateList) {
				name = sortModel.getHosInfo().getName();
				nameInitial = PinYinUtil.getInitial(name);
				if (name.contains(filterStr) || (!TextUtils.isEmpty(nameInitial) && nameInitial.contains(filterStr.toLowerCase()))) {
					filterDateList.add(sortModel);
				}
			}
		}

		// With no matches, the adapter keeps its previous data and the list is only hidden behind
		// the empty prompt.
		if(!ListUtil.isEmpty(filterDateList)){
			// 根据a-z进行排序
			Collections.sort(filterDateList, pinyinComparator);
			adapter.updateListView(filterDateList);
			sortListView.setVisibility(View.VISIBLE);
			mEmptyLayout.setVisibility(View.GONE);
		} else {
			sortListView.setVisibility(View.GONE);
			mEmptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sends a GET request with city_name, platform_os "1" and the app's versionName. If the
	 * package lookup fails, the version is sent as an empty string.
	 */
	private void getHospitalList(Context context,String cityName) {
		MainActivity activity = (MainActivity) getActivity();

		// 获取app当前版本号
		String versionName = "";
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		RequestManager.instance().addRequest(
				context,
				UrlUtils.getGetUrl(HttpUrlManager.getInstance()
						.getHospitalList(), "city_name",
						cityName, "platform_os", "1", "app_version",
						versionName),
						new JsonListener<JSONArray>() {

							@Override
							public void getResult(JSONArray result) {
								// A null reply leaves the previous list as it is; the loading
								// dialog is dismissed on every outcome.
								if (result != null) {
									hosInfo = JsonTools.getListObject(
											result.toString(), HospitalInfo.class);
									// Rebuilt on every reply, so the array always matches the
									// newly parsed hosInfo.
									array = new String[hosInfo.size()];
									for (int i = 0; i < hosInfo.size(); i++) {
										array[i] = hosInfo.get(i).getName();
									}
									initViews();
								}
								dismissLoadingDialog();
							}
							@Override
							public void getError(String error) {
								dismissLoadingDialog();
							}
						});
	}
}
