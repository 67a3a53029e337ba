package com.evtatec.iink;

/**
 * The kind of pointer; sent to the native side as its ordinal.
 */
public enum PointerType
{
  /**
   * Ordinal 0, the value the native side receives for a pen.
   */
  PEN,
}
