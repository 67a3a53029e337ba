/*
 * DBFlow model holding a nullable Long id and three string fields.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BluetoothData extends BaseModel {
    public Long id;

    public String bleName;
    public String bleMac;
    public String  userUid;
}
