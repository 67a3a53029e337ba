package com.evtatec.iink;

/**
 * Receives the events of an {@link Editor}, registered through Editor.addListener.
 */
public interface IEditorListener
{
  /**
   * Receives both the old and the new part, while partChanged receives only the editor.
   */
  void partChanging(Editor editor, ContentPart oldPart, ContentPart newPart);

  void partChanged(Editor editor);

  void contentChanged(Editor editor, String[] blockIds);

  void onError(Editor editor, String blockId, String message);
}
