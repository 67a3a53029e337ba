/*
 * Holds one user's uid, name, token, icon and sex as a DBFlow model; toString prints every field
 * except token.
 */
package com.valtator.aipen.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserInfoData extends BaseModel {
    /**
     * The auto-increment key, filled by UserInfoData_Table after an insert.
     */
    public Long id;

    public String userUid;

    public String userName;

    public String token;

    public String userIcon;

    public String userSex;


    @Override
    public String toString() {
        return "UserInfoData{" +
                "id=" + id +
                ", userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", userSex='" + userSex + '\'' +
                '}';
    }
}
