/*
 * A home-screen panel of up to four hospital service tiles plus an optional logo, refreshed each
 * time GetAp notifies its watchers. The view registers with GetAp during construction and
 * unregisters when it leaves the window, so update can arrive at any point in between. Each update
 * builds a GET URL from the last sn, platform code "1" and the app's versionName. A non-null JSON
 * reply is parsed into a HospitalService and handed to flushView. flushView fills the tiles in
 * list order, hides unused slots and gives each tile a LayoutClickListener carrying the item and
 * the station id.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.bean.HospitalService;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.activity.NetworkErrorActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.ui.view.listener.HomeRefreshWatcher;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.ListUtil;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class LayoutHomeHospital extends RelativeLayout implements HomeRefreshWatcher {

	/**
	 * The five id arrays are parallel: index i of each names one part of tile i. The view arrays
	 * below are filled at the same index, so all of them must keep the same length of four.
	 */
	private int[] layoutId = { R.id.home_hospital_service_layout1,
			R.id.home_hospital_service_layout2,
			R.id.home_hospital_service_layout3,
			R.id.home_hospital_service_layout4 };
	private int[] imageId = { R.id.home_hospital_service_iamge1,
			R.id.home_hospital_service_iamge2,
			R.id.home_hospital_service_iamge3,
			R.id.home_hospital_service_iamge4 };
	private int[] titleId = { R.id.home_hospital_service_title1,
			R.id.home_hospital_service_title2,
			R.id.home_hospital_service_title3,
			R.id.home_hospital_service_title4 };
	private int[] titleSubId = { R.id.home_hospital_service_title_sub1,
			R.id.home_hospital_service_title_sub2,
			R.id.home_hospital_service_title_sub3,
			R.id.home_hospital_service_title_sub4 };
	private int[] nostartId = { R.id.home_hospital_service_nostart1,
			R.id.home_hospital_service_nostart2,
			R.id.home_hospital_service_nostart3,
			R.id.home_hospital_service_nostart4 };

	/**
	 * Sized to match the id arrays; flushView uses imageViews.length as the tile capacity.
	 */
	private RelativeLayout[] layouts = new RelativeLayout[4];
	private NetworkImageView[] imageViews = new NetworkImageView[4];
	private TextView[] titles = new TextView[4];
	private TextView[] titleSubs = new TextView[4];
	private ImageView[] nostartImageViews = new ImageView[4];
	private CircleImageView logo;

	public LayoutHomeHospital(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	private void initView() {
		// The layout is inflated straight into this view, so the findViewById calls below search
		// its new children.
		inflate(getContext(), R.layout.layout_home_hospital, this);
		for (int i = 0; i < layoutId.length; i++) {
			layouts[i] = (RelativeLayout) findViewById(layoutId[i]);
		}
		for (int i = 0; i < imageId.length; i++) {
			imageViews[i] = (NetworkImageView) findViewById(imageId[i]);
		}
		for (int i = 0; i < titleId.length; i++) {
			titles[i] = (TextView) findViewById(titleId[i]);
		}
		for (int i = 0; i < titleSubId.length; i++) {
			titleSubs[i] = (TextView) findViewById(titleSubId[i]);
		}
		for (int i = 0; i < titleSubId.length; i++) {
			nostartImageViews[i] = (ImageView) findViewById(nostartId[i]);
		}
		logo = (CircleImageView) findViewById(R.id.home_hospital_logo);

		// Only registers for callbacks; no request is sent here, so the tiles show their layout
		// defaults until the first update.
		GetAp.getInstance().addWatcher(this);
	}

	private void refresh() {
		// If the package lookup fails, version stays empty and the request is still sent with an
		// empty app_version.
		String version = "";
		try {
			PackageManager manager = getContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(getContext()
					.getPackageName(), 0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// getGetUrl takes name/value pairs after the base URL, so the request carries sn,
		// platform_os=1 and app_version as query parameters.
		RequestManager
				.instance()
				.addRequest(
						getContext(),
						UrlUtils.getGetUrl(HttpUrlManager.getInstance().getServices2(), "sn",
								APUtils.getLastSn(), "platform_os", "1",
								"app_version", version),
						new JsonListener<JSONObject>() {

							@Override
							public void getResult(JSONObject t) {
								if (t != null) {
									HospitalService hospitalService = JsonTools
											.getObject(t.toString(),
													HospitalService.class);
									flushView(hospitalService);
									List<HealthService> data = hospitalService
											.getHealthService();
									if (!ListUtil.isEmpty(data)) {
										for (HealthService item : data) {
											if (item.isHospital()) {
												return;
											}
										}
									}
								}
							}

							// Errors are ignored, so a failed request leaves the tiles as the last
							// successful update set them.
							@Override
							public void getError(String error) {
							}
						});
	}

	/**
	 * Example: with two services, the first loop hides slots 2 and 3, then slots 0 and 1 get
	 * image, title, subtitle and a click listener. With six services, only the first four are
	 * shown. INVISIBLE keeps the empty slots' space, so the remaining tiles do not shift position.
	 */
	private void flushView(final HospitalService hospitalService) {
		List<HealthService> healthServices = hospitalService.getHealthService();
		if (healthServices.size() < imageViews.length) {
			for (int i = healthServices.size(); i < imageViews.length; i++) {
				layouts[i].setVisibility(View.INVISIBLE);
			}
		}
		// Capping at four drops extra services instead of indexing past the view arrays.
		int size = Math.min(healthServices.size(), imageViews.length);
		for (int i = 0; i < size; i++) {
			HealthService item = healthServices.get(i);
			ImageLoader.getInstance()
					.displayImage(item.getImg_url(), imageViews[i], 0);
			// Setting VISIBLE here undoes an INVISIBLE left by an earlier update that had fewer
			// services.
			layouts[i].setVisibility(View.VISIBLE);
			titles[i].setText(item.getTitle());
			titleSubs[i].setText(item.getTitle_sub());
			// Each refresh installs a new listener, replacing the one the tile held before.
			layouts[i].setOnClickListener(new LayoutClickListener(item,
					hospitalService.getStation_id()));
		}
		// The logo shows only when a logo URL is present and the last sn counts as MelriTix Wi-Fi;
		// otherwise it is removed from the layout.
		if (StringUtil.isEmpty(hospitalService.getLogo_url())
				|| !APUtils.isMelriTixWifi(APUtils.getLastSn())) {
			logo.setVisibility(View.GONE);
		} else {
			ImageLoader.getInstance().displayImage(hospitalService.getLogo_url(),
					logo, 0);
			// A tap opens the web site URL only when the service title is non-empty; otherwise it
			// does nothing.
			logo.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(StringUtil.isNotEmpty(hospitalService.getTitle()))
					WebBridgeActivity.showWithTitle(getContext(), hospitalService.getWeb_site_url(),
							hospitalService.getTitle());
				}
			});
			// Restores the logo after an earlier update set it to GONE.
			logo.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void update() {
		refresh();
	}

	/**
	 * Routes a tile tap by native_id. A native_id of "1" with no network available opens
	 * NetworkErrorActivity; any other non-empty native_id does nothing here. With an empty
	 * native_id, a non-empty h5_url opens in WebBridgeActivity under the item's title; otherwise
	 * the tap does nothing.
	 */
	private class LayoutClickListener implements OnClickListener {
		HealthService hs;
		String stationId;

		public LayoutClickListener(HealthService hs, String stationId) {
			this.hs = hs;
			this.stationId = stationId;
		}

		@Override
		public void onClick(View v) {
			if (StringUtil.isNotEmpty(hs.getNative_id())) {
				if (hs.getNative_id().equals("1")
						&& !NetWorkUtil.isNetworkAvailable(getContext())) {// 不在线
					NetworkErrorActivity.show(getContext());
				}
			} else {
				if (StringUtil.isNotEmpty(hs.getH5_url())) {
					WebBridgeActivity.showWithTitle(getContext(), hs.getH5_url(),
							hs.getTitle());
				}
			}

		}

	}

	/**
	 * Unregisters so GetAp no longer calls update on a view that has left the window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GetAp.getInstance().removeWatcher(this);
	}

}
