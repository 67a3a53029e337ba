/*
 * Holds the database name and schema version as shared constants.
 */
package com.valtator.aipen.db;

public class AppDataBase {
    public final static String NAME = "AiPenDB";
    public final static int VERSION = 6;
}
