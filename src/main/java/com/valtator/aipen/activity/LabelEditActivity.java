/*
 * Lets the user choose or type a label for one page of a notebook and save it. initData reads the
 * notebook id, current label and page number from the launching intent, loads that notebook's
 * pages and reduces their names to a sorted list without duplicates. initView shows that list in a
 * single column and pre-fills the edit field with the current label. Tapping a list item copies
 * its label into the field. The save button stores the trimmed text and returns it to the caller.
 * A locked current notebook blocks item taps, clearing and saving.
 */
package com.valtator.aipen.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valtator.aipen.R;
import com.valtator.aipen.adapter.PageLabelItemRVAdapter;
import com.valtator.aipen.base.ui.BaseActivity;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.common.utils.SpacesItemDecoration;
import com.valtator.aipen.common.utils.ToastUtils;
import com.valtator.aipen.databinding.ActivityLabelEditBinding;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.qpen.QPenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 重复Label处理逻辑：标记页，当前笔记本label集合，标记修改页
 */

public class LabelEditActivity extends BaseActivity implements PageLabelItemRVAdapter.OnRecyclerViewItemClickListener {

    private final static String TAG = LabelEditActivity.class.getSimpleName();
    private ActivityLabelEditBinding mBinding;
    private int curPage;
    private String notebookId;
    private String label;
    private PageLabelItemRVAdapter itemAdapter;
    private List<PageData> dataList;
    private List<String> labelList;

    /**
     * Builds labelList from the page names, sorted in natural order with duplicates dropped; for
     * example, names b, a, b give a, b. A null name would make the TreeSet throw.
     */
    public void delRepeat(List<PageData> list) {
        List<String> listName = new ArrayList<>();
        for (PageData data : list) {
            listName.add(data.name);
        }
        // 利用TreeSet的自排序功能和不重复元素特性
        labelList = new ArrayList<>(new TreeSet<>(listName));

    }

    @Override
    protected void setLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_label_edit);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the bundle is missing, these fields keep null and 0; a missing page_num key also
            // reads as 0.
            notebookId = bundle.getString("notebook_id");
            label = bundle.getString("page_label_name");
            curPage = bundle.getInt("page_num");
        }
        // Empties any earlier list before the reference is replaced with a fresh load.
        if (dataList != null) {
            dataList.clear();
        }
        dataList = AppCommon.loadPageDataList(notebookId, true);

        // Must run before initView, which hands labelList to the adapter.
        delRepeat(dataList);
    }

    @Override
    protected void initView() {
        itemAdapter = new PageLabelItemRVAdapter(this);
        itemAdapter.setList(labelList, PageLabelItemRVAdapter.VIEW_TYPE_PAGELABEL);

        // One span with vertical orientation lays the labels out as a single-column list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(15));

        mBinding.recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);

        mBinding.includeTopBar.tvRight.setText(R.string.save);

        mBinding.includeTopBar.includeNotebookNameEdit.etName.setHint(R.string.dialog_edit_tips);
        if (mBinding.includeTopBar.includeNotebookNameEdit.etName != null){
            if (null != label){
                mBinding.includeTopBar.includeNotebookNameEdit.etName.setText(label);
            }
        }

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        if (AppCommon.isCurrentNotebookLocked()) {
            ToastUtils.showShort(getResources().getString(R.string.collected_canot_modif));
            return;
        }
        // Positions index labelList directly, because that same list was given to the adapter.
        String label = labelList.get(position);

        // Only taps on the item's main view fill the field; any other view id does nothing.
        switch (view.getId()) {
            case R.id.main:
                mBinding.includeTopBar.includeNotebookNameEdit.etName.setText(label);
                // Puts the cursor after the copied text, skipped when the label is empty.
                if (!TextUtils.isEmpty(label)) {
                    //光标移到文本末尾
                    mBinding.includeTopBar.includeNotebookNameEdit.etName.setSelection(label.length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    public void onViewClick(View view) {
        EditText editText = mBinding.includeTopBar.includeNotebookNameEdit.etName;
        // Trimming means input made only of spaces counts as empty and is rejected on save.
        String name = editText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_delete: // 删除文本
                //收藏笔记本不可修改
                if (AppCommon.isCurrentNotebookLocked()) {
                    showToast(R.string.collected_canot_modif);
                    return;
                }
                editText.setText("");
                break;

            case R.id.tv_right:
                if (AppCommon.isCurrentNotebookLocked()) {
                    showToast(R.string.collected_canot_modif);
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    showToast(R.string.label_is_empty);
                    return;
                }
                Intent intent = getIntent();
                // The save uses the app's current notebook id, not the notebook_id extra, together
                // with curPage from the intent and the pen's current bitmap.
                String currentNotebookId = AppCommon.getCurrentNotebookId();
                Bitmap bitmap = QPenManager.getInstance().getCurrentBitmap();
                boolean result = AppCommon.saveLabel(currentNotebookId, curPage, AppCommon.getCurrentNoteType(), name, bitmap);
                // The label extra is added only when the save succeeds.
                if (result) {
                    intent.putExtra("label", name);
                } else {
                    showToast(R.string.save_fail);
                }
                // RESULT_OK is returned even after a failed save; the caller can detect failure
                // only by the missing label extra.
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }
}
