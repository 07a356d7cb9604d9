/*
 * Supplies the carousel pages for MyScrollView: one recycled image_item view per Cat, showing its
 * image and title. A tap sends a data-log request through ApiManager with the device MAC, the AP
 * sn and the codes "5" and "1". It then opens the Cat's wap_url in WebBridgeActivity under the Cat
 * title. The list is set through setBannerList and appears once the caller calls
 * notifyDataSetChanged.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.ui.view.autoscrollview.RecyclingPagerAdapter;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.ViewHolderUtil;

import java.util.List;

import org.json.JSONObject;

public class MyScrollViewAdapter extends RecyclingPagerAdapter {


	private Context mContext;
	private LayoutInflater mInflater;

	private List<Cat> mBannerList;

	public MyScrollViewAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}


	@Override
	public int getCount() {
		// A null list counts as zero pages, so the pager stays empty until setBannerList is
		// called.
		return mBannerList == null ? 0 : mBannerList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		// A non-null convertView is a recycled page, and its image, text and listener are all
		// rebound below; only a null one needs inflating.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.image_item, container, false);
		}
		
		final NetworkImageView imageView = (NetworkImageView) ViewHolderUtil.get(convertView, R.id.imgView);
		TextView txtView = (TextView) ViewHolderUtil.get(convertView, R.id.txtView);
		
		final Cat cat = mBannerList.get(position);
		
		ImageLoader.getInstance().displayImage(cat.getImg_url(), imageView, R.drawable.icon_default_horizontal);
		txtView.setText(cat.getCat_title());
		
		// The listener is replaced on every bind, so a recycled page opens the Cat it now shows
		// rather than the one it showed before.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ApiManager.getInitialize().requestAddDataLog(DeviceUtil.getMac(), APUtils.getApSn(), "5", "1", new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (response != null) {
							BaseResult result =  JsonTools.getObject(response.toString(), BaseResult.class);
						}
					}
				});
				// Navigation does not wait for the log request; the log response plays no part in
				// what opens.
				WebBridgeActivity.showWithTitle(mContext, cat.getWap_url(), cat.getCat_title());
			}
		});
		return convertView;
	}

	public List<Cat> getBannerList() {
		return mBannerList;
	}

	public void setBannerList(List<Cat> bannerList) {
		// Stores the reference only; the pager sees the change after notifyDataSetChanged.
		mBannerList = bannerList;
	}

}
