/*
 * List adapter over SortModel items that shows each name and shows the sort letter as a header
 * only on the first item of a run with that letter. A position's section is the char code of its
 * first sort letter, and getPositionForSection scans for the first match. Headers therefore come
 * out right only when the list is already sorted, for example with PinyinComparator.
 */
package com.garlevel.app.simple.ui.view.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.ViewHolderUtil;

import java.util.List;

/**
 * 按首字母分组的列表，每组第一项上显示字母。一组的 section 是首字母的字符值，如 'B' 为 66。
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private List<SortModel> list;
    private LayoutInflater inflater;

    public SortAdapter(Context context, List<SortModel> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        // Stores the given reference itself, so the caller's list is read directly from then on.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when the ListView offers no recycled row. Child lookups are cached on
            // the row by ViewHolderUtil.
            view = inflater.inflate(R.layout.item_sort, parent, false);
        }
        TextView letter = ViewHolderUtil.get(view, R.id.catalog);
        TextView title = ViewHolderUtil.get(view, R.id.title);
        SortModel model = getItem(position);
        // 该组的第一项显示首字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(model.getSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        title.setText(model.getName());
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * @return 首字母为 section 的第一项的位置，没有则为 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan. getView calls it for every bound row, so each bind costs O(n).
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
