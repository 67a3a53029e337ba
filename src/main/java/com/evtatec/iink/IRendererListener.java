package com.evtatec.iink;

/**
 * Told when the view transform of a {@link Renderer} changes.
 */
public interface IRendererListener
{
  /**
   * Receives the renderer itself, so one listener can watch several renderers.
   */
  void viewTransformChanged(Renderer renderer);
}
