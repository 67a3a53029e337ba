package com.valtator.aipen.qpen.listener;

/**
 * The result of creating a received notebook in the database.
 */
public interface IQPenCollectNotebookListener {

    /**
     * Called when the notebook was created; onFail carries no cause.
     */
    void onSuccessful();

    void onFail();
}
