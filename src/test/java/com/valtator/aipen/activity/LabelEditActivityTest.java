/*
 * Tests the label editor for one sample page, covering picking a label, saving it, and the ways
 * saving is refused. Each case seeds SampleData, starts the screen with the notebook, the current
 * label and a page number, and then taps views by id. The results are read from the toast, the
 * activity's result, and the page row queried back from the database.
 */
package com.valtator.aipen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.R;
import com.valtator.aipen.SampleData;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.db.model.PageLabelData;
import com.valtator.aipen.qpen.CanvasFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabelEditActivityTest {

    /**
     * Idling after setup lets work the screen posts to the main looper run, such as filling the
     * label list, before the test reads the views.
     */
    private static LabelEditActivity start(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelEditActivity.class)
                .putExtra("notebook_id", SampleData.NOTEBOOK)
                .putExtra("page_label_name", "Sketch")
                .putExtra("page_num", page);
        // The "Sketch" label extra is what pre-fills the name box.
        LabelEditActivity activity = Robolectric.buildActivity(LabelEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText editBox(Activity activity) {
        return activity.findViewById(R.id.et_name);
    }

    /**
     * Queried fresh each time, so the assertions see what the screen wrote rather than the rows
     * the sample saved.
     */
    private static List<PageData> page(int num) {
        return AiPenApplication.getDatabase().getModelAdapter(PageData.class)
                .queryList("`noteBookId`=? AND `pageNum`=?", SampleData.NOTEBOOK, num);
    }

    @Test
    public void pickingALabelAndSavingStoresItForThePage() {
        new SampleData().run();
        // The board of a page being drawn, whose picture is kept with the label.
        CanvasFrame board = new CanvasFrame(RuntimeEnvironment.getApplication());
        // Exact specs give the board a real 50 by 70 size, and it has to be laid out before the
        // label screen starts.
        board.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(70, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 50, 70);
        LabelEditActivity activity = start(2);
        assertEquals("Sketch", editBox(activity).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The sample's page names hold two distinct non-empty values, and the list shows two rows
        // with "Ideas" first.
        assertEquals(2, list.getChildCount());
        assertEquals("Ideas", ((TextView) list.getChildAt(0).findViewById(R.id.tv_label_name)).getText().toString());

        // Tapping a row copies its label into the name box before anything is saved.
        list.getChildAt(0).findViewById(R.id.main).performClick();
        assertEquals("Ideas", editBox(activity).getText().toString());
        activity.findViewById(R.id.tv_right).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Ideas", shadowOf(activity).getResultIntent().getStringExtra("label"));
        PageData saved = page(2).get(0);
        assertEquals("Ideas", saved.name);
        // The saved page carries data, the kept picture, besides its new name.
        assertNotNull(saved.data);
        List<PageLabelData> labels = saved.getLabel();
        assertEquals(1, labels.size());
        assertEquals("Ideas", labels.get(0).labelName);
    }

    @Test
    public void emptyNameLockedNotebookAndFailedSave() {
        new SampleData().run();
        LabelEditActivity activity = start(2);
        // The delete control empties the name box, so the next save meets the empty-name check.
        activity.findViewById(R.id.ll_delete).performClick();
        assertEquals("", editBox(activity).getText().toString());
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(activity.getString(R.string.label_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The sample has pages 1 to 4 only, so page 9 has no row to save to. The screen still ends
        // with RESULT_OK, but with no label extra.
        activity = start(9);
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(activity.getString(R.string.save_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("label"));

        // Locking the notebook makes rows refuse taps with a toast, keeps the name at "Sketch",
        // and stops save from finishing or writing.
        NoteBookData notebook = AiPenApplication.getDatabase().getModelAdapter(NoteBookData.class).queryList(null).get(0);
        notebook.isLock = true;
        AiPenApplication.getDatabase().getModelAdapter(NoteBookData.class).update(notebook);
        activity = start(2);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.main).performClick();
        assertEquals(activity.getString(R.string.collected_canot_modif), ShadowToast.getTextOfLatestToast());
        assertEquals("Sketch", editBox(activity).getText().toString());
        activity.findViewById(R.id.tv_right).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Sketch", page(2).get(0).name);
    }
}
