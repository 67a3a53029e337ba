package com.evtatec.iink;

/**
 * The kind of a {@link PointerEvent}, in the order a stroke goes through them.
 */
public enum PointerEventType
{
  /**
   * Keep new kinds in stroke order, because the declaration order carries that meaning.
   */
  DOWN,
  MOVE,
  UP,
  CANCEL,
}
