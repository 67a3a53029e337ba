/*
 * Round-trips each DBFlow model through its ModelAdapter on the application's database. Each model
 * is filled with one set of values, saved, loaded, refilled, saved again as an update, loaded and
 * deleted. Loaded rows are compared field by field through reflection. A label row inserted
 * between models lets the later PageData and NoteBookData loads show their label lists joined in.
 * Two smaller tests check that insert writes the generated row id back and that exists is decided
 * by the key.
 */
package com.valtator.aipen.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.db.model.BluetoothData;
import com.valtator.aipen.db.model.BluetoothDevice;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageAudioData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.db.model.PageLabelData;
import com.valtator.aipen.db.model.RecognizeBean;
import com.valtator.aipen.db.model.RecognizeData;
import com.valtator.aipen.db.model.UserInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /**
     * Every adapter comes from the one database the application holds.
     */
    private static <T> ModelAdapter<T> adapter(Class<T> type) {
        return AiPenApplication.getDatabase().getModelAdapter(type);
    }

    /** Gives every stored column but the Long ids (and, after the first round, the label key) a value of this round. */
    private static void fill(Object model, int round) throws Exception {
        // k counts every public field, skipped ones included, so each value depends on the field's
        // position. If the third field is an int it gets 203 in round 2; a long in that position
        // gets 2000000000003.
        int k = 0;
        for (Field f : model.getClass().getFields()) {
            Class<?> t = f.getType();
            k++;
            if (Modifier.isStatic(f.getModifiers()) || (round > 1 && f.getName().equals("labelId"))) continue;
            // A String column becomes its lowercased field name plus the round, so noteBookId is
            // notebookid2 in round 2.
            if (t == String.class) f.set(model, f.getName().toLowerCase() + round);
            else if (t == int.class) f.setInt(model, round * 100 + k);
            else if (t == long.class) f.setLong(model, round * 1_000_000_000_000L + k);
            else if (t == double.class) f.setDouble(model, round + k / 100.0);
            else if (t == boolean.class) f.setBoolean(model, round == 1);
            else if (t == byte[].class) f.set(model, new byte[]{(byte) round, 0, -1});
        }
    }

    /**
     * List fields hold relations rather than columns and are skipped. deepEquals compares byte
     * arrays by content.
     */
    private static void assertSameColumns(Object expected, Object actual) throws Exception {
        for (Field f : expected.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getType() != List.class) {
                assertTrue(f.getName(), Objects.deepEquals(f.get(expected), f.get(actual)));
            }
        }
    }

    /** save (insert), load, save again (update), exists, delete; returns the model as last loaded. */
    @SuppressWarnings("unchecked")
    private static <T> T storeLoadUpdateDelete(T model) throws Exception {
        ModelAdapter<T> adapter = adapter((Class<T>) model.getClass());
        fill(model, 1);
        assertFalse(adapter.exists(model));
        assertTrue(adapter.save(model));
        assertTrue(adapter.exists(model));
        // The table must be empty beforehand, because the first loaded row is taken to be the one
        // just saved.
        assertSameColumns(model, adapter.queryList(null).get(0));
        fill(model, 2);
        // A second save of a model whose row already exists updates that row. The single remaining
        // row holding round-2 values confirms it.
        assertTrue(adapter.save(model));
        List<T> rows = adapter.queryList(null);
        assertEquals(1, rows.size());
        assertSameColumns(model, rows.get(0));
        assertTrue(adapter.delete(model));
        assertFalse(adapter.exists(model));
        assertTrue(adapter.queryList(null).isEmpty());
        // The row loaded after the update is returned, so callers can still inspect its relations
        // after the row itself is deleted.
        return rows.get(0);
    }

    @Test
    public void everyTableStoresLoadsUpdatesAndDeletesItsModel() throws Exception {
        // Reading the version from the file opened read-only checks that the schema version stored
        // on disk matches AppDataBase.VERSION.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(AppDataBase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(AppDataBase.VERSION, file.getVersion());
        file.close();

        storeLoadUpdateDelete(new PageLabelData());
        PageLabelData label = new PageLabelData();
        // These keys equal what fill gives PageData and NoteBookData in round 2, so their reloaded
        // label lists hold this label. The label stays in its table for the rest of the test.
        label.labelId = "l";
        label.noteBookId = "notebookid2";
        label.pageId = "pageid2";
        adapter(PageLabelData.class).insert(label);

        assertEquals("l", storeLoadUpdateDelete(new PageData()).label.get(0).labelId);
        assertEquals("l", storeLoadUpdateDelete(new NoteBookData()).labels.get(0).labelId);
        storeLoadUpdateDelete(new PageAudioData());
        RecognizeData recognizeData = new RecognizeData();
        // fill leaves Long fields unset, so this model's id is set here.
        recognizeData.id = 7L;
        storeLoadUpdateDelete(recognizeData);
        storeLoadUpdateDelete(new RecognizeBean());
        storeLoadUpdateDelete(new UserInfoData());
        storeLoadUpdateDelete(new BluetoothData());
        storeLoadUpdateDelete(new BluetoothDevice());
    }

    @Test
    public void insertWritesTheRowIdBack() {
        ModelAdapter<PageData> pages = adapter(PageData.class);
        PageData first = new PageData();
        long rowId = pages.insert(first);
        assertEquals(Long.valueOf(rowId), first.id);
    }

    @Test
    public void existsAnswersFromTheKey() {
        ModelAdapter<PageData> pages = adapter(PageData.class);
        PageData page = new PageData();
        pages.insert(page);
        // No row has id 999 or -1, even though the model's original row is still stored, so exists
        // answers from the key value.
        page.id = 999L;
        assertFalse(pages.exists(page));
        page.id = -1L;
        assertFalse(pages.exists(page));
    }
}
