package com.evtatec.iink;

/**
 * The state of a block's content. It travels as the bit 1 << ordinal both ways, so the order is
 * fixed: HANDWRITING 0, DIGITAL_PUBLISH 1, DIGITAL_EDIT 2.
 */
public enum ConversionState
{
  /**
   * Bit 1 (1 << 0). A constant inserted before another shifts every bit after it.
   */
  HANDWRITING,
  DIGITAL_PUBLISH,
  DIGITAL_EDIT,
}
