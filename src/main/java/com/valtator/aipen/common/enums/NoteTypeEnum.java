package com.valtator.aipen.common.enums;

/**
 * Note types, kept in NoteBookData.noteType and a dot's bookNum.
 */
public enum NoteTypeEnum {

    /**
     * The stored value is 5, not the enum's ordinal.
     */
    NOTE_TYPE_A5(5);

    private final int noeType;

    NoteTypeEnum(int noeType) {
        this.noeType = noeType;
    }

    public int getNoeType() {
        return noeType;
    }
}
