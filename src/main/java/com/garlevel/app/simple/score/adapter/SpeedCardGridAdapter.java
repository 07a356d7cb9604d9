/*
 * Binds speed card records to grid cells that show a name and an icon loaded by URL. A buy-mode
 * flag picks which of the item's two image URLs is displayed, and a default card drawable is
 * passed to the image loader. Data comes from a caller-supplied list that addAll extends in place.
 */
package com.garlevel.app.simple.score.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.score.bean.SpeedCardItem;

import java.util.List;

public class SpeedCardGridAdapter extends BaseAdapter {
	List<SpeedCardItem> mList = null;
	private LayoutInflater mInflater = null;
	private ViewHolder holder;
	private boolean isBuyMode = false;
	private Context mContext;

	public SpeedCardGridAdapter(Context context, List<SpeedCardItem> list) {
		this.mList = list;
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}
	
	/**
	 * Takes effect only when cells are next bound, so call notifyDataSetChanged after changing it.
	 */
	public void setBuyMode(boolean isBuyMode){
		this.isBuyMode = isBuyMode;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Cells are inflated once and their views cached in a ViewHolder kept as the view's tag;
		// recycled cells reuse it.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.score_item_speed_card_grid, parent, false);

			holder = new ViewHolder();
			holder.ivIcon = (NetworkImageView) convertView
					.findViewById(R.id.iv_icon);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.btnRedeem = (Button) convertView
					.findViewById(R.id.btn_redeem);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SpeedCardItem item = (SpeedCardItem) getItem(position);
		holder.tvName.setText(item.getName());
		// Buy mode shows the money image URL and normal mode the plain one; when the chosen URL is
		// empty, no image load is started.
		if(isBuyMode){
			if (!TextUtils.isEmpty(item.getMoney_img_simple_url())) {
				ImageLoader.getInstance().displayImage(item.getMoney_img_simple_url(),
						holder.ivIcon, R.drawable.default_speed_card);
			}
		}else{
			if (!TextUtils.isEmpty(item.getImg_simple_url())) {
				ImageLoader.getInstance().displayImage(item.getImg_simple_url(),
						holder.ivIcon, R.drawable.default_speed_card);
			}
		}

		return convertView;
	}

	/**
	 * Appends to the backing list without notifying the grid.
	 */
	public void addAll(List<SpeedCardItem> items) {
		mList.addAll(items);
	}

	static class ViewHolder {
		public NetworkImageView ivIcon;
		public TextView tvName;
		public Button btnRedeem;
	}
}
