package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas2;

/**
 * Extends a render target with offscreen surfaces; surfaces are named by integer handles chosen by
 * the implementation.
 */
public interface IRenderTarget2 extends IRenderTarget
{
  /**
   * Tells whether the render target supports offscreen rendering.
   * @return true if offscreen rendering is supported
   */
  boolean supportsOffscreenRendering();

  /**
   * Gets the pixel density.
   * @return the pixel density
   */
  float getPixelDensity();

  /**
   * Creates an offscreen render surface.
   * @param width the surface width in pixels
   * @param height the surface height in pixels
   * @param isOpaque whether the surface is opaque
   * @return a handle to the created surface.
   */
  int createOffscreenRenderSurface(int width, int height, boolean isOpaque);

  /**
   * Destroys an offscreen render surface.
   * @param surface the handle of the surface to destroy
   */
  void releaseOffscreenRenderSurface(int surface);

  /**
   * Creates an offscreen render canvas.
   * @param surface the surface handle
   * @return an offscreen canvas bound to the given surface
   */
  ICanvas2 createOffscreenRenderCanvas(int surface);
}
