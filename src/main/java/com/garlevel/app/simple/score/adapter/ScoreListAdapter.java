/*
 * Binds score records to list rows in one of two layouts, chosen at construction. With images on,
 * a row shows image, name, score and date, plus a use button that redeems the item through
 * SpeedUpManager and marks it used on success. With images off, a row is a score history line
 * whose sign, label and colour depend on the score type. Redemption callbacks cast the Context to
 * BaseActivity to close its loading dialog.
 */
package com.garlevel.app.simple.score.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.manager.SpeedUpManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.melritix.health.api.bean.ScoreItem;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public class ScoreListAdapter extends BaseAdapter{
	
	List<ScoreItem> mList = null;
	private LayoutInflater mInflater = null;
	private ViewHolder holder;
	/**
	 * Fixed for the adapter's life and picks both the row layout and the binding branch, so a
	 * recycled view always matches the branch that binds it.
	 */
	private boolean isShowImage = false;
	private Context mContext;

	public ScoreListAdapter(Context context , List<ScoreItem> list , boolean isShowImage) {
		mContext = context;
		this.mList = list;
		this.mInflater = LayoutInflater.from(context);
		this.isShowImage = isShowImage;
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
			
		if (convertView == null) {
			
			holder = new ViewHolder();
			
			// Only the image layout has an image view; in the other layout imageView stays null,
			// and it is read only in the isShowImage branch.
			if(isShowImage){
				convertView = mInflater.inflate(R.layout.item_has_speed_up_card_list, null, false);
				holder.imageView = (NetworkImageView) convertView.findViewById(R.id.image_view);
			}else{
				convertView = mInflater.inflate(R.layout.score_item_score_list, parent, false);
			}
			
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.totalView = (TextView) convertView.findViewById(R.id.total);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.button = (Button) convertView.findViewById(R.id.button);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.dateView.setVisibility(View.VISIBLE);
		
		final ScoreItem item = (ScoreItem) getItem(position);
		if(isShowImage){
			// The label before the score is three characters long, so tinting from 3 to the end
			// colours just the score. For example, with score 50, characters 3 to 5 are red.
			SpannableString sp = new SpannableString("积分:"+item.getScore());
			sp.setSpan(new ForegroundColorSpan(Color.RED),  3,
					sp.length(), 0);
			
			holder.totalView.setText(sp);
			
			SpannableString spDate = new SpannableString(item.getModify_time());
			spDate.setSpan(new ForegroundColorSpan(ColorUtil.getInstance().getColorBlue()),  item.getModify_time().length(),
					spDate.length(), 0);
			
			holder.dateView.setText(spDate);
			if(item.isUsed()){
				holder.button.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
				holder.button.setText(R.string.used);
			}else{
				holder.button.setBackgroundColor(mContext.getResources().getColor(R.color.background_blue));
				holder.button.setText(R.string.use);
			}
			
			holder.button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(!item.isUsed()){
						// Redeems a quantity of one with the "score" type and the record id; on
						// success the item is marked used and the list refreshed, turning its
						// button grey.
						SpeedUpManager.useGoods(mContext, item.getSource_name() , item.getTotalTime(), 1 , UserUtils.getInstance().getUserid(), 
								UserUtils.getInstance().getToken(), "score", String.valueOf(item.getId()) , APUtils.getApSn(), DeviceUtil.getMac(), new JsonListener(){
	
							@Override
							public void onSuccess(Object object) {
								ToastUtil.shortToast(R.string.use_success);
								((BaseActivity)mContext).dismissLoadingDialog();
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
			
			if (item.getSource_img() != null && !item.getSource_img().equals("")) {
				ImageLoader.getInstance().displayImage(item.getSource_img(), holder.imageView, R.drawable.icon_square);
			}
			
			holder.nameView.setText(item.getSource_name());
		}else{
			String score = "";
			// Types starting with A are gains, shown with a plus sign in red; A02 only swaps the
			// label to the registration reward. Type B is a spend, shown with a minus sign in
			// green and labelled with the source name. Any other type leaves the score text empty.
			// For example, A02 with score 10 shows "+10".
			if(item.getScore_type().startsWith("A")){
				score = "+"+item.getScore();
				holder.nameView.setText("下载app奖励积分");
				holder.totalView.setTextColor(ColorUtil.getInstance().getColorRed());
				
				if(item.getScore_type().equals("A02")){
					score = "+"+item.getScore();
					holder.nameView.setText("注册奖励积分");
					holder.totalView.setTextColor(ColorUtil.getInstance().getColorRed());
				}
				
			}else if(item.getScore_type().equals("B")){
				score = "-"+item.getScore();
				holder.nameView.setText(item.getSource_name());
				holder.totalView.setTextColor(ColorUtil.getInstance().getColorGreen());
			}
			holder.totalView.setText(score);
			
			holder.dateView.setText(item.getModify_time());
		}

		return convertView;
	}

	/**
	 * Appends without notifying; call notifyDataSetChanged afterwards.
	 */
	public void addAll(List<ScoreItem> items){
		mList.addAll(items);
	}

	static class ViewHolder {
		public NetworkImageView imageView;
		public TextView nameView; 
		public TextView totalView;
		public TextView dateView;
		public Button button;
	}


}
