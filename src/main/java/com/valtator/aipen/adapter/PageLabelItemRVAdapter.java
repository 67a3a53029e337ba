/*
 * Shows strings as label rows in a RecyclerView, or one placeholder row when there is no data. A
 * single view type, mViewType, applies to every position. setList, setEmpty, removeItem and
 * clearAll switch it between EMPTY_VIEW and the caller's type, and each pairs its list change with
 * matching insert or remove notifications so the item count stays consistent. Taps, long presses
 * and placeholder taps go to listeners the caller sets. Item listeners are handed to holders when
 * the holders are created, so they should be set before rows appear.
 */
package com.valtator.aipen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可独立使用的RecyclerView，对外提供方法，随时更换数据
 */
public class PageLabelItemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants act both as RecyclerView view types and as the adapter's current display
     * state.
     */
    public static final int EMPTY_VIEW = 1;
    public static final int VIEW_TYPE_PAGELABEL = 2;

    /**
     * Starting as EMPTY_VIEW makes a new adapter show the placeholder row until setList supplies
     * data.
     */
    private int mViewType = EMPTY_VIEW;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerItemLongListener mOnItemLong = null;

    private OnEmptyClickListener listener;
    List<String> mList;
    Context context;

    public PageLabelItemRVAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
    }

    public void clearAll() {
        mList.clear();
        mViewType = EMPTY_VIEW;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When the list is empty, one row is reported so the placeholder can be bound at position
        // 0.
        return (mList != null && mList.size() > 0) ? mList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so label rows and the placeholder are never mixed
        // in one list.
        return this.mViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (VIEW_TYPE_PAGELABEL == viewType) {
            MyViewHolder vh = (MyViewHolder) holder;
            String listItem = mList.get(position);
            // A null string leaves whatever text the recycled holder showed before. The thumbtack
            // icon is hidden on every bound label.
            if (listItem != null) vh.textViewName.setText(listItem);
            vh.ivThum.setVisibility(View.GONE);
        } else if (EMPTY_VIEW == viewType) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read at click time, so a listener set after binding still
                    // receives placeholder taps.
                    if (listener != null) {
                        listener.onEmptyClick();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (EMPTY_VIEW == viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, viewGroup, false);
            return new EmptyViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_page_label, viewGroup, false);
            return new MyViewHolder(v, viewType, mOnItemClickListener, mOnItemLong);
        }
    }

    public boolean removeItem(int position) {
        // Out-of-range positions return false with no change. Removing the only item notifies a
        // removal (count 1 to 0), then a placeholder insert (back to 1).
        if (position >= mList.size() || position < 0)
            return false;
        mList.remove(position);
        notifyItemRemoved(position);
        if (mList.isEmpty()) {
            mViewType = EMPTY_VIEW;
            notifyItemInserted(0);
        }
        return true;
    }

    public void setEmpty() {
        // Existing rows are removed first, then the placeholder is announced only if it is not
        // already showing, so it is never inserted twice.
        if (!mList.isEmpty()) {
            int size = mList.size();
            mList.clear();
            notifyItemRangeRemoved(0, size);
        }

        if (mViewType != EMPTY_VIEW) {
            mViewType = EMPTY_VIEW;
            notifyItemInserted(0);
        }
    }

    public void setList(List<String> list, int viewType) {
        // Example: from the placeholder state, setList of two strings with VIEW_TYPE_PAGELABEL
        // skips this block, removes the placeholder (count 1 to 0), and inserts two rows (0 to 2).
        if (!mList.isEmpty()) {
            int size = mList.size();
            mList.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (list == null || list.size() <= 0) {
            // 没有数据，显示缺省页面
            if (mViewType != EMPTY_VIEW) {
                mViewType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            // 之前是缺省页面，先移除
            if (mViewType == EMPTY_VIEW) {
                notifyItemRemoved(0);
            }
            mViewType = viewType;
            // The strings are copied into mList, so later changes to the caller's list do not
            // reach the adapter.
            mList.addAll(list);
            notifyItemRangeInserted(0, list.size());
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView textViewName;
        ImageView ivThum;
        private OnRecyclerViewItemClickListener mOnItemClickListener;
        private OnRecyclerItemLongListener mOnItemLong;

        public MyViewHolder(View view, int viewType, OnRecyclerViewItemClickListener listener, OnRecyclerItemLongListener onRecyclerItemLongListener) {
            super(view);
            mOnItemClickListener = listener;
            mOnItemLong = onRecyclerItemLongListener;
            textViewName = view.findViewById(R.id.tv_label_name);
            ivThum = view.findViewById(R.id.iv_thumbtack);
            if (VIEW_TYPE_PAGELABEL == viewType) {
                // Taps on R.id.main and on tv_unlock both go to onClick, and the listener tells
                // them apart by the view it receives.
                final View clickView = view.findViewById(R.id.main);
                clickView.setOnClickListener(this);
                clickView.setOnLongClickListener(this);
                // 解锁
                final View tvUnLock = view.findViewById(R.id.tv_unlock);
                tvUnLock.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The third argument is the clicked view's tag stored under the R.string.note_lock
                // key.
                mOnItemClickListener.onItemClick(view, getAdapterPosition(), view.getTag(R.string.note_lock));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(v, getPosition());
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llRoot;

        public EmptyViewHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.ll_root);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position, Object tag);
    }

    public interface OnRecyclerItemLongListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerItemLongListener listener) {
        this.mOnItemLong = listener;
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        this.listener = listener;
    }
}
