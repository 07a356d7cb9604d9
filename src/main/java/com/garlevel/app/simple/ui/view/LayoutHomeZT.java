/*
 * Fills two banner slots from the bottom-banner endpoint, requested once when the view is built,
 * with the AP sn concatenated onto the URL. Entries of the reply's "banner" array become Cat
 * objects. Up to two of them set an image and an OnCatBannerClickListener on the slot with the
 * same index.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.listener.OnCatBannerClickListener;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.JsonTools;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutHomeZT extends LinearLayout {

	private NetworkImageView[] imageViews = new NetworkImageView[2];
	private int[] imageIds = { R.id.layout_home_zt_image1,
			R.id.layout_home_zt_image2 };

	public LayoutHomeZT(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		inflate(getContext(), R.layout.layout_home_zt, this);
		for (int i = 0; i < imageIds.length; i++) {
			imageViews[i] = (NetworkImageView) findViewById(imageIds[i]);
		}
		// One request per construction; the view has no method to fetch again.
		RequestManager
				.instance()
				.addRequest(
						getContext(),
						HttpUrlManager.getInstance().getBottomBanner()
								+ APUtils.getApSn(),
						new JsonListener<JSONObject>() {

							@Override
							public void getResult(JSONObject t) {
								try {
									// If "banner" is missing, the JSONException is caught and
									// printed, leaving both slots untouched.
									JSONArray ja = t.getJSONArray("banner");
									List<Cat> cats = JsonTools.getListObject(
											ja.toString(), Cat.class);
									// Extra Cats beyond two are ignored; fewer than two leave the
									// later slots as inflated.
									int size = Math.min(cats.size(),
											imageViews.length);
									for (int i = 0; i < size; i++) {
										ImageLoader
												.getInstance()
												.displayImage(
														cats.get(i).getImg_url(),
														imageViews[i], 0);
										imageViews[i]
												.setOnClickListener(new OnCatBannerClickListener(
														cats.get(i)));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void getError(String error) {
								
							}
						});
	}
	

}
