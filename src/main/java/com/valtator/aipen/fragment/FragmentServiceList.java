package com.valtator.aipen.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;
import com.valtator.aipen.base.ui.BaseFragment;
import com.valtator.aipen.bean.QpenDataBean;
import com.valtator.aipen.databinding.FragmentServiceListBinding;
import com.valtator.aipen.databinding.ItemSentDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notebooks of a transfer: each row shows its name, the progress of the one being received
 * and a mark once it is received; below them the count received of all and the current progress.
 */
public class FragmentServiceList extends BaseFragment {
    /**
     * setData replaces this list without copying it, so later changes to the caller's list show at
     * the next refresh.
     */
    private List<QpenDataBean> data = new ArrayList<>();
    /** The received notebooks by id; written from the unzip thread. */
    private final Map<String, Boolean> statusMap = new ConcurrentHashMap<>();
    /**
     * null while no notebook is in progress; then no row shows a percentage.
     */
    private String curNotebookId;
    private int curCount;
    private FragmentServiceListBinding binding;
    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSentDataBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ItemSentDataBinding item = holder.item;
            QpenDataBean bean = data.get(position);
            boolean received = statusMap.containsKey(bean.getNotebook_id());
            // A received notebook drops its percentage even while it is still curNotebookId.
            boolean current = !received && bean.getNotebook_id().equals(curNotebookId);
            item.itemSentDataName.setText(current ? bean.getNotebook_name() + "  " + curCount + "%" : bean.getNotebook_name());
            // The check icon is always set; only its visibility follows receipt, and INVISIBLE
            // keeps every row the same width.
            item.itemSentDataIcon.setImageResource(android.R.drawable.checkbox_on_background);
            item.itemSentDataIcon.setVisibility(received ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    };

    private static class Holder extends RecyclerView.ViewHolder {
        final ItemSentDataBinding item;

        Holder(ItemSentDataBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    public static FragmentServiceList newInstance() {
        return new FragmentServiceList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceListBinding.inflate(inflater, container, false);
        binding.fragmentServiceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentServiceRecycler.setAdapter(adapter);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a refresh posted from another thread after the view is gone does nothing.
        binding = null;
    }

    /**
     * Does not refresh; the rows change at the next refresh, such as from sendMigration.
     */
    public void setData(List<QpenDataBean> list) {
        data = list;
    }

    /** Starts showing a new transfer of the list set last: nothing received yet. */
    public void sendMigration() {
        statusMap.clear();
        curNotebookId = null;
        curCount = 0;
        refresh();
    }

    /** The notebook whose zip of length bytes comes now, at progress percent. */
    public void sendDataInfo(String notebookId, long length, int progress) {
        curNotebookId = notebookId;
        curCount = progress;
        refresh();
    }

    /** The progress, in percent, of the notebook being received. */
    public void setCurCount(int progress) {
        curCount = progress;
        refresh();
    }

    /** Marks a notebook received; may be called off the main thread. */
    public void setDataStatus(String notebookId) {
        statusMap.put(notebookId, true);
        // The map write happens on the caller's thread, but views may only be touched on the main
        // thread, so refresh is posted there.
        new Handler(Looper.getMainLooper()).post(this::refresh);
    }

    /** How many notebooks have been received. */
    public int getMapSize() {
        return statusMap.size();
    }

    private void refresh() {
        // Every update ends here, so updates before onCreateView or after onDestroyView only
        // change the fields.
        if (binding == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // For example, 3 of 10 notebooks received at 45% passes 3, 10 and 45 to the format string.
        binding.fragmentServiceTxt.setText(getString(R.string.str_receive_count, statusMap.size(), data.size(), curCount));
    }
}
