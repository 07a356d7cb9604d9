/*
 * Binds a linked list of order records to list rows, showing name, quantity, an image, and a total
 * price with the amount tinted red. In edit mode each row shows a checkbox that flips the order's
 * checked flag. Otherwise a single button either opens the pay screen or redeems the order through
 * SpeedUpManager. Redemption callbacks mark the order used and refresh the list. They also cast
 * the adapter's Context to BaseActivity to close its loading dialog, so the adapter must be built
 * with such an activity.
 */
package com.garlevel.app.simple.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.manager.SpeedUpManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.score.activity.OrderPayActivity;
import com.garlevel.app.simple.score.bean.OrderItem;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class OrderListAdapter extends BaseAdapter {
	private LinkedList<OrderItem> mList = null;
	private LayoutInflater mInflater = null;
	/**
	 * Shared across getView calls; it only holds the holder of the row currently being bound.
	 */
	private ViewHolder holder;
	private boolean isEditMode = false;
	private Context mContext;

	public OrderListAdapter(Context context, LinkedList<OrderItem> list) {
		this.mList = list;
		mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}
	
	/**
	 * Only sets the flag; rows switch between checkbox and button the next time they are bound, so
	 * a refresh is needed afterwards.
	 */
	public void setEditMode(boolean isEdit){
		this.isEditMode = isEdit;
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

		// Rows are inflated once and their child lookups cached in a ViewHolder kept as the view's
		// tag, which recycled views reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_has_speed_up_card_list, null,
					false);
			holder = new ViewHolder();
			holder.check = (ImageButton) convertView.findViewById(R.id.check);
			holder.imageView = (NetworkImageView) convertView
					.findViewById(R.id.image_view);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.countView = (TextView) convertView.findViewById(R.id.count);
			holder.totalView = (TextView) convertView.findViewById(R.id.total);
			holder.button = (Button) convertView.findViewById(R.id.button);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.countView.setVisibility(View.VISIBLE);

		final OrderItem item = mList.get(position);
		holder.nameView.setText(item.getScore_goods_name());
		holder.countView.setText("数量：" + item.getQuantity());
		
		// The prefix before the amount is three characters long, so a span from 3 to length+3
		// covers just the amount. For example, with 25.0, indices 3 to 7 are tinted and the
		// trailing unit is left uncoloured.
		String money = String.valueOf(item.getOrder_money());
		if(!TextUtils.isEmpty(money)){
			SpannableString sp = new SpannableString("总价：" + money + "元");
			sp.setSpan(new ForegroundColorSpan(ColorUtil.getInstance().getColorRed()),  3,
					money.length()+3, 0);
			holder.totalView.setText(sp);
		}

		if (!TextUtils.isEmpty(item.getScore_goods_img())) {
			ImageLoader.getInstance().displayImage(item.getScore_goods_img(),
					holder.imageView, R.drawable.icon_square);
		}
		// The order is stored on the checkbox so that its listener reads the row's current order
		// even after the view is recycled.
		holder.check.setTag(item);
		if (isEditMode) {
			holder.button.setVisibility(View.GONE);
			holder.check.setVisibility(View.VISIBLE);
			if (item.isChecked()) {
				holder.check.setImageResource(R.drawable.score_ic_order_chedked);
			} else {
				holder.check.setImageResource(R.drawable.score_ic_order_unchecked);
			}

			holder.check.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Toggling writes to the order itself, so the checked state survives scrolling
					// and is redrawn from isChecked on rebinding.
					OrderItem item = (OrderItem) v.getTag();
					if (item.isChecked()) {
						item.setIsChecked(false);
						((ImageButton) v)
								.setImageResource(R.drawable.score_ic_order_unchecked);
					} else {
						item.setIsChecked(true);
						((ImageButton) v)
								.setImageResource(R.drawable.score_ic_order_chedked);
					}
				}
			});
		} else {
			holder.button.setVisibility(View.VISIBLE);
			holder.check.setVisibility(View.GONE);
			// Status 0 gets a pay button that opens OrderPayActivity for the order; any other
			// status gets a use or used button.
			if (item.getOrder_status() == 0) {
				holder.button.setBackgroundColor(mContext.getResources().getColor(R.color.background_blue));
				holder.button.setTextColor(Color.WHITE);
				holder.button.setText(R.string.pay);
				holder.button.setTag(item);
				holder.button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						OrderItem item = (OrderItem) v.getTag();
						OrderPayActivity.show(mContext, item);
					}
				});
			} else if (item.getOrder_status() != 0) {
				if(item.isUsed()){
					holder.button.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
					holder.button.setText(R.string.used);
				}else{
					holder.button.setBackgroundColor(mContext.getResources().getColor(R.color.background_blue));
					holder.button.setText(R.string.use);
				}
				
				// The listener captures the final item directly, and an order already marked used
				// ignores clicks.
				holder.button.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(!item.isUsed()){
							// Redeems the order with the "money" type and the order id, along with
							// the current user id, token, access point serial and device MAC.
							SpeedUpManager.useGoods(mContext, item.getScore_goods_name(), item.getTotal_time(), item.getQuantity(),
									UserUtils.getInstance().getUserid(),
									UserUtils.getInstance().getToken(),
									"money",
									String.valueOf(item.getOrder_id()),
									APUtils.getApSn(),
									DeviceUtil.getMac(),
									new JsonListener() {
	
										@Override
										public void onSuccess(Object object) {
											ToastUtil.shortToast(R.string.use_success);
											((BaseActivity)mContext).dismissLoadingDialog();
											// Marking the order used and notifying redraws its row
											// with the grey used button, so further clicks do
											// nothing.
											item.setIsUsed(true);
											notifyDataSetChanged();
										}
	
										@Override
										public void onFail(JSONObject jsonObject) {
											((BaseActivity)mContext).dismissLoadingDialog();
										}
	
										@Override
										public void onError(VolleyError v) {
											ToastUtil.shortToast(R.string.use_fail);
											((BaseActivity)mContext).dismissLoadingDialog();
										}
									});
						}
					}
				});
			}
		}

		return convertView;
	}

	/**
	 * Appends without notifying; the caller must call notifyDataSetChanged to show the new rows.
	 */
	public void addAll(List<OrderItem> items) {
		mList.addAll(items);
	}

	static class ViewHolder {
		public ImageButton check;
		public NetworkImageView imageView;
		public TextView nameView;
		public TextView countView;
		public TextView totalView;
		public Button button;
	}
}
