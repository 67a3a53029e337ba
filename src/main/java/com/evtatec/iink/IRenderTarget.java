package com.evtatec.iink;

/**
 * The target a {@link Renderer} draws on; handed to the native side by Engine.createRenderer.
 */
public interface IRenderTarget
{
  /**
   * The layers of a view. Each travels to and from the native side as the bit 1 << ordinal, so the
   * order is fixed: BACKGROUND 0, MODEL 1, TEMPORARY 2, CAPTURE 3.
   */
  enum LayerType
  {
    /**
     * Bit 1 (1 << 0). A new layer goes after CAPTURE so that existing layers keep their bits.
     */
    BACKGROUND,
    MODEL,
    TEMPORARY,
    CAPTURE,
  }
}
