package com.evtatec.iink.graphics;

/**
 * An offscreen canvas, made by IRenderTarget2.createOffscreenRenderCanvas.
 */
public interface ICanvas2 {
}
