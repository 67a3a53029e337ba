/*
 * DBFlow model: a nullable Long id key plus three nullable string fields.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BluetoothDevice extends BaseModel {
    public Long id;

    public String bleName;
    public String bleMac;
    public String  userUid;
}
