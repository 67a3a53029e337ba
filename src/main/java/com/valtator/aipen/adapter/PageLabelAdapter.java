/*
 * Shows PageData entries as a list of label text rows and passes taps on to an
 * IAdapterClickListener. setDatas swaps the backing list and refreshes the rows. getView reuses
 * rows through LabelViewHolder. onClick drops taps that come too close together before it looks up
 * the tapped entry.
 */
package com.valtator.aipen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtator.aipen.R;
import com.valtator.aipen.db.model.PageData;

import java.util.List;

/**
 * List adapter for page labels. A tap on a label reports its row's notebook id and page number:
 * getView sets this adapter as the label's click listener and stores the row position as its tag.
 */
public class PageLabelAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<PageData> datas;
    private IAdapterClickListener onItemClick;
    /**
     * Time in milliseconds of the latest tap, accepted or dropped. It starts at 0, so the first
     * tap always passes the 500 ms check in onClick.
     */
    private long time;

    public PageLabelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Before setDatas is called there is no list, and it counts as empty, so no rows are
        // shown.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids follow row order and not the PageData
        // entries.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PageData pageData = datas.get(position);
        LabelViewHolder holder = null;
        // The click listener and holder are attached only when a row is inflated; recycled rows
        // keep both.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_page_label, null, false);
            holder = new LabelViewHolder();
            holder.labelText = convertView.findViewById(R.id.tv_label_name);
            holder.labelText.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (LabelViewHolder) convertView.getTag();
        }
        holder.labelText.setText(pageData.name);
        // The tag is refreshed on every bind because a recycled label may have shown another
        // position before.
        holder.labelText.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Every tap restarts the window, even a dropped one. With taps at 1000, 1300 and 1700 ms,
        // the last two are both dropped, since each comes within 500 ms of the tap before it.
        if (System.currentTimeMillis() - time < 500) {
            time = System.currentTimeMillis();
            return;
        }
        time = System.currentTimeMillis();
        // This reads back the position that getView stored as the tag, which indexes into the
        // current datas list.
        int position = (Integer) v.getTag();
        onItemClick.onItemClick(datas.get(position).noteBookId, datas.get(position).pageNum);
    }

    public void setDatas(List<PageData> datas) {
        // The caller's list is stored as is, not copied, so later changes to it appear after the
        // next refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClick(IAdapterClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    static class LabelViewHolder {
        TextView labelText;
    }

    public interface IAdapterClickListener {
        void onItemClick(String notebookId, int pageNum);
    }
}
