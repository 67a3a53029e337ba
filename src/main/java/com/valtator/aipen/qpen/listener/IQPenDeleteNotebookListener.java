package com.valtator.aipen.qpen.listener;

/**
 * The result of deleting a notebook in the database.
 */
public interface IQPenDeleteNotebookListener {

    /**
     * Called when deleting succeeded; onFail carries no cause either.
     */
    void onSuccessful();

    void onFail();
}
