/*
 * Turns a list of HosSortModel entries into hospital rows for a ListView: each row shows a logo,
 * name, subtitle and up to four service icons loaded through ImageLoader. It also implements
 * SectionIndexer on the first character of each entry's sort letters, so a letter index can jump
 * to the first matching row. The whole list is swapped through updateListView, which then asks the
 * ListView to redraw.
 */
package com.garlevel.app.simple.ui.view.sortlistview.hos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HospitalInfo;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.utils.ViewHolderUtil;

import java.util.List;

public class HosSortAdapter extends BaseAdapter implements SectionIndexer {
	
	/**
	 * Held by reference, not copied; getCount and getItem read it directly, so it must be non-null
	 * before the ListView queries the adapter.
	 */
	private List<HosSortModel> mList = null;
	private Context mContext;
	private LayoutInflater mInflater;
	
	public HosSortAdapter(Context mContext,List<HosSortModel> list) {
		this.mInflater = LayoutInflater.from(mContext);
		this.mList = list;
		this.mContext = mContext;
	}
	
	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<HosSortModel> list){
		// Replaces the list reference, then notifyDataSetChanged makes the ListView re-query
		// getCount and getView against it.
		this.mList = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.mList.size();
	}

	public HosSortModel getItem(int position) {
		
		return mList.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever entries are reordered or
		// replaced.
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		
		// A new row is inflated only when no recycled one is passed in; a recycled row keeps the
		// previous entry's icon visibility, which is why every branch below sets all four icons.
		if (view == null) {
			view = mInflater.inflate(R.layout.item, parent,false);
		}
		NetworkImageView logo = ViewHolderUtil.get(view, R.id.hos_logo);
		TextView title = ViewHolderUtil.get(view, R.id.title);
		TextView titleSub = ViewHolderUtil.get(view, R.id.sub_title);
		TextView letter = ViewHolderUtil.get(view, R.id.catalog);
		NetworkImageView icon0 = ViewHolderUtil.get(view, R.id.item_icon0);
		NetworkImageView icon1 = ViewHolderUtil.get(view, R.id.item_icon1);
		NetworkImageView icon2 = ViewHolderUtil.get(view, R.id.item_icon2);
		NetworkImageView icon3 = ViewHolderUtil.get(view, R.id.item_icon3);
		
		HosSortModel sortModel = getItem(position);
		HospitalInfo info = sortModel.getHosInfo();
		
		ImageLoader.getInstance().displayImage(info.getLogo(), logo, R.drawable.moren);
		title.setText(info.getName());
		titleSub.setText(info.getSub());
		
		// This list must not be null, since the switch below calls size() on it.
		List<String> list = info.getService_img_list();
		
		// 按服务图标数量显示对应的图标，其余隐藏
		switch (list.size()) {
	    case 0:
	    	icon0.setVisibility(View.GONE);
	    	icon1.setVisibility(View.GONE);
	    	icon2.setVisibility(View.GONE);
	    	icon3.setVisibility(View.GONE);
	        break;
	    case 1:
	    	ImageLoader.getInstance().displayImage(list.get(0), icon0, 0);
	    	icon0.setVisibility(View.VISIBLE);
	    	icon1.setVisibility(View.GONE);
	    	icon2.setVisibility(View.GONE);
	    	icon3.setVisibility(View.GONE);
	        break;
	    case 2:
	    	ImageLoader.getInstance().displayImage(list.get(0), icon0, 0);
	    	icon0.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(1), icon1, 0);
	    	icon1.setVisibility(View.VISIBLE);
	    	icon2.setVisibility(View.GONE);
	    	icon3.setVisibility(View.GONE);
	        break;
	    case 3:
	    	ImageLoader.getInstance().displayImage(list.get(0), icon0, 0);
	    	icon0.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(1), icon1, 0);
	    	icon1.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(2), icon2, 0);
	    	icon2.setVisibility(View.VISIBLE);
	    	icon3.setVisibility(View.GONE);
	        break;
	        
	    // Four or more URLs share this branch, so only the first four are shown; for example six
	    // URLs fill icon0 to icon3 and the last two are not displayed.
	    case 4:
	    default:
	    	ImageLoader.getInstance().displayImage(list.get(0), icon0, 0);
	    	icon0.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(1), icon1, 0);
	    	icon1.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(2), icon2, 0);
	    	icon2.setVisibility(View.VISIBLE);
	    	ImageLoader.getInstance().displayImage(list.get(3), icon3, 0);
	    	icon3.setVisibility(View.VISIBLE);
	        break;
	    }
		
		// Inside getView the catalog letter view is hidden for every row, so no letter headers
		// appear in the list.
		letter.setVisibility(View.GONE);
		
		return view;
	}
	
	
	/**
	 * No section objects are returned; only the position and section mappings below are supplied.
	 */
	public Object[] getSections() {
		return null;
	}
	
	public int getSectionForPosition(int position) {
		// The section is the char code of the first sort letter as stored, with no case change, so
		// "B" gives 66; a null or empty sortLetters throws.
		return mList.get(position).getSortLetters().charAt(0);
	}

	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
		// Linear scan for the first entry whose uppercased first sort letter equals the section
		// code; for example section 66 matches the first entry starting with "b" or "B", and -1 is
		// returned when nothing matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = mList.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 * 
	 * @param str
	 * @return
	 */
	private String getAlpha(String str) {
		// Trims, takes the first character and uppercases it, so " beijing" gives "B" while "3rd"
		// gives "#"; an empty or blank string makes substring(0, 1) throw.
		String  sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

}
