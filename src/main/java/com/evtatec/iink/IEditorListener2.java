package com.evtatec.iink;

/**
 * An editor listener that is also told of the active block and of the selection.
 */
public interface IEditorListener2 extends IEditorListener
{
  /**
   * Implementing this instead of IEditorListener adds these two events to the inherited four.
   */
  void activeBlockChanged(Editor editor, String blockId);

  void selectionChanged(Editor editor, String[] blockIds);
}
