/*
 * Describes the app's DBFlow database. It opens the database under the name and version held by
 * AppDataBase and registers one model adapter for each of its nine table classes. Each adapter is
 * built with this definition, which links table and database.
 */
package com.valtator.aipen.db;

import android.content.Context;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.valtator.aipen.db.model.BluetoothData_Table;
import com.valtator.aipen.db.model.BluetoothDevice_Table;
import com.valtator.aipen.db.model.NoteBookData_Table;
import com.valtator.aipen.db.model.PageAudioData_Table;
import com.valtator.aipen.db.model.PageData_Table;
import com.valtator.aipen.db.model.PageLabelData_Table;
import com.valtator.aipen.db.model.RecognizeBean_Table;
import com.valtator.aipen.db.model.RecognizeData_Table;
import com.valtator.aipen.db.model.UserInfoData_Table;

/**
 * The database definition of {@link AppDataBase}: the file {@link AppDataBase#NAME} at
 * {@link AppDataBase#VERSION} with its nine tables.
 */
public final class AppDataBase_Database extends DatabaseDefinition {
    public AppDataBase_Database(Context context) {
        // Name and version are constants of AppDataBase, so changes to either belong there.
        super(context, AppDataBase.NAME, AppDataBase.VERSION);
        // Adapters are keyed by model class; a class not added in this list has no adapter in this
        // definition.
        addModelAdapter(new PageData_Table(this));
        addModelAdapter(new NoteBookData_Table(this));
        addModelAdapter(new PageLabelData_Table(this));
        addModelAdapter(new PageAudioData_Table(this));
        addModelAdapter(new RecognizeData_Table(this));
        addModelAdapter(new RecognizeBean_Table(this));
        addModelAdapter(new UserInfoData_Table(this));
        addModelAdapter(new BluetoothData_Table(this));
        addModelAdapter(new BluetoothDevice_Table(this));
    }
}
