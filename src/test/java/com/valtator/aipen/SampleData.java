/*
 * Seeds the app's database, preferences and files with one sample notebook, so a screen started
 * afterwards has data to show. Its run saves the notebook row, then four page rows, then sets the
 * background preference, and last writes page 2's strokes as JSON. Tests and Launch call run
 * before they start a screen, and use NOTEBOOK, COLORS and dot to find pixels they expect on the
 * drawn page.
 */
package com.valtator.aipen;

import com.google.gson.Gson;
import com.nq.edusaas.hps.utils.PrefsHelper;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.common.enums.NoteTypeEnum;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data made for a run ({@code -Dsetup=SampleData} of Launch): notebook {@link #NOTEBOOK}, opened
 * last, with pages 1 "Ideas", 2 "Sketch" (changed last, so current), 3 "Ideas" and 4 unnamed, the
 * paper background 1, and page 2's stroke file: a red circle of 36 dots, a blue wave of 36 and a
 * black line of 18 (90 dots).
 */
public class SampleData implements Runnable {
    public static final String NOTEBOOK = "nb-1";
    public static final int[] COLORS = {0xFFD32F2F, 0xFF1565C0, 0xFF000000};

    @Override
    public void run() {
        NoteBookData notebook = new NoteBookData();
        notebook.notebookId = NOTEBOOK;
        notebook.noteName = "Sample notebook";
        notebook.noteType = NoteTypeEnum.NOTE_TYPE_A5.getNoeType();
        notebook.lastOpenTime = "2024-05-02 10:00:00";
        AiPenApplication.getDatabase().getModelAdapter(NoteBookData.class).save(notebook);
        // The null name leaves page 4 unnamed, and the two "Ideas" entries make a name that
        // repeats.
        String[] names = {"Ideas", "Sketch", "Ideas", null};
        for (int i = 0; i < names.length; i++) {
            PageData page = new PageData();
            page.noteBookId = NOTEBOOK;
            page.pageId = NOTEBOOK + "-" + (i + 1);
            page.pageNum = i + 1;
            page.name = names[i];
            // Only index 1, which is page 2, gets the later modify time, so it is the most
            // recently changed page.
            page.lastModifyTime = "2024-05-0" + (i == 1 ? 2 : 1) + " 09:00:00";
            AiPenApplication.getDatabase().getModelAdapter(PageData.class).save(page);
        }
        PrefsHelper.putInt(AiPenApplication.getInstance(), "DrawBg", 1);
        List<Object> strokes = new ArrayList<>();
        for (int s = 0; s < 3; s++) {
            List<Object> dots = new ArrayList<>();
            // Strokes 0 and 1 get 36 dots and stroke 2 gets 18, which gives the 90 dots that
            // replay progress is measured against.
            for (int i = 0; i < (s == 2 ? 18 : 36); i++) {
                dots.add(Map.of("x", dot(s, i)[0], "y", dot(s, i)[1]));
            }
            // Create times are one second apart in stroke order, so replay draws the circle first,
            // then the wave, then the line.
            strokes.add(Map.of("createTime", 1714640000000L + s * 1000, "color", COLORS[s], "sizeLevel", 3, "dots", dots));
        }
        // A LinkedHashMap keeps "page" ahead of "strokesBeans" in the JSON that Gson writes.
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("page", 2);
        page.put("strokesBeans", strokes);
        File file = new File(AppCommon.getStrokesPath(NOTEBOOK, 2));
        // The parent folders may not exist yet in a fresh test run, and FileWriter would fail
        // without them.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new Gson().toJson(page, writer);
        } catch (IOException e) {
            // run() cannot throw checked exceptions, so a write failure is rethrown unchecked and
            // fails the caller.
            throw new UncheckedIOException(e);
        }
    }

    /** Dot i of stroke s, in the A5 page's coordinates (1165 by 1661). */
    public static int[] dot(int s, int i) {
        if (s == 0) {
            // The divisor is 35, not 36, so dot 35 lands on 2π and closes the circle on dot 0, at
            // (600, 450).
            double a = i * 2 * Math.PI / 35;
            return new int[]{(int) (400 + 200 * Math.cos(a)), (int) (450 + 200 * Math.sin(a))};
        }
        if (s == 1) {
            // There is one half wave per 9 dots, so dot 0 is (150, 1000) and dot 35 is (990, 1000)
            // after rounding.
            return new int[]{150 + i * 24, (int) (1000 + 150 * Math.sin(i * Math.PI / 9))};
        }
        // The line is flat at y 1400, so dot 17, the last of the page's 90 dots, is at (965,
        // 1400).
        return new int[]{200 + i * 45, 1400};
    }
}
