/*
 * Lists three engine options, each holding an integer value. toString maps that value to a fixed
 * label and getEnum maps a label back, so the two must stay in step.
 */
package com.valtator.aipen.common;

/**
 * My Script -- 0
 * MS -- 1
 * HANVON -- 2
 */
public enum HwrEngineEnum {

    MY_SCRIPT(0),
    MS(1),
    HANVON(2);

    HwrEngineEnum(int value) {
        this.value = value;
    }

    private int value;

    /**
     * Any name that matches neither of the first two labels, including null or a misspelled label,
     * falls back to HANVON.
     */
    public static HwrEngineEnum getEnum(String name){
        if(MY_SCRIPT.toString().equals(name)){
            return MY_SCRIPT;
        }else if(MS.toString().equals(name)){
            return MS;
        }else{
            return HANVON;
        }
    }

    @Override
    public String toString() {
        switch (value){
            case 0:
                return "MY_SCRIPT";
            case 1:
                return "MS";
            case 2:
                return "HANVON";
            default:
                break;
        }
        return "";
    }
}
