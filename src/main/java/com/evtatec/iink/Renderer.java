/*
 * Wraps a native renderer that draws the model, background, capture strokes and temporary items
 * into a region of an ICanvas, and holds the view offset and scale. Every call backed by native
 * code first checks that the handle is still open. Listeners are kept on the Java side and hear of
 * view-transform changes through viewTransformChanged, which is package-private and never called
 * by this class itself.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas;
import com.evtatec.iink.graphics.IStrokerFactory;
import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Transform;
import com.evtatec.util.IAutoCloseable;

public class Renderer implements IAutoCloseable {
	long nativeRef;
	private IRenderTarget renderTarget;
	private ListenerList<IRendererListener> listeners;

	/**
	 * Creates the native renderer and passes it this object as well as the render target.
	 */
	Renderer(Engine engine, float dpiX, float dpiY, IRenderTarget renderTarget) {
		this.nativeRef = NativeFunctions.createRenderer(engine.nativeRef, dpiX, dpiY, renderTarget, this);
		this.renderTarget = renderTarget;
		this.listeners = new ListenerList<>();
	}

	/**
	 * Wraps an existing handle instead of creating one; close still destroys it.
	 */
	Renderer(long iinkRendererRef, IRenderTarget target) {
		this.nativeRef = iinkRendererRef;
		this.renderTarget = target;
		this.listeners = new ListenerList<>();
	}

	private final void checkNotClosed() {
		if (this.nativeRef == 0L) {
			throw new IllegalStateException(Renderer.class.getName() + " closed");
		}
	}

	public final void addListener(IRendererListener listener) {
		this.checkNotClosed();
		// Changing listeners requires an open renderer, even though the list lives on the Java
		// side.
		this.listeners.add(listener);
	}

	public final void close() {
		if (this.nativeRef != 0L) {
			NativeFunctions.destroyRenderer(this.nativeRef);
			this.nativeRef = 0L;
		}
	}

	public final void commitModelDraw(long drawModelFence) {
		this.checkNotClosed();
		NativeFunctions.commitModelDraw(this.nativeRef, drawModelFence);
	}

	public final void drawBackground(int x, int y, int w, int h, ICanvas canvas) {
		this.checkNotClosed();
		NativeFunctions.drawBackground(this.nativeRef, x, y, w, h, canvas);
	}

	public final void drawCaptureStrokes(int x, int y, int w, int h, ICanvas canvas) {
		this.checkNotClosed();
		NativeFunctions.drawCaptureStrokes(this.nativeRef, x, y, w, h, canvas);
	}

	public final void drawModel(int x, int y, int w, int h, ICanvas canvas) {
		// Synchronous form: the fence that drawModelAsync returns goes straight to
		// commitModelDraw.
		this.commitModelDraw(this.drawModelAsync(x, y, w, h, canvas));
	}

	/**
	 * The returned fence is the value commitModelDraw takes, as drawModel shows.
	 */
	public final long drawModelAsync(int x, int y, int w, int h, ICanvas canvas) {
		this.checkNotClosed();
		return NativeFunctions.drawModelAsync(this.nativeRef, x, y, w, h, canvas);
	}

	public final void drawTemporaryItems(int x, int y, int w, int h, ICanvas canvas) {
		this.checkNotClosed();
		NativeFunctions.drawTemporaryItems(this.nativeRef, x, y, w, h, canvas);
	}

	public float getDpiX() {
		this.checkNotClosed();
		return NativeFunctions.getDpiX(this.nativeRef);
	}

	public float getDpiY() {
		this.checkNotClosed();
		return NativeFunctions.getDpiY(this.nativeRef);
	}

	public float getPixelSize() {
		this.checkNotClosed();
		return NativeFunctions.getPixelSize(this.nativeRef);
	}

	public IRenderTarget getRenderTarget() {
		// Answers even after close, because it reads only the Java field.
		return this.renderTarget;
	}

	public final Point getViewOffset() {
		this.checkNotClosed();
		return NativeFunctions.getViewOffset(this.nativeRef);
	}

	public final float getViewScale() {
		this.checkNotClosed();
		return NativeFunctions.getViewScale(this.nativeRef);
	}

	public Transform getViewTransform() {
		this.checkNotClosed();
		return NativeFunctions.getViewTransform(nativeRef);
	}

	public final boolean isClosed() {
		return this.nativeRef == 0L;
	}

	public final void registerStroker(String primitive, IStrokerFactory factory) {
		this.checkNotClosed();
		NativeFunctions.registerStroker(this.nativeRef, primitive, factory);
	}

	public final void removeListener(IRendererListener listener) {
		this.checkNotClosed();
		this.listeners.remove(listener);
	}

	public final void setViewOffset(float x, float y) {
		this.checkNotClosed();
		NativeFunctions.setViewOffset(this.nativeRef, x, y);
	}

	public final void setViewScale(float scale) throws IllegalArgumentException {
		this.checkNotClosed();
		NativeFunctions.setViewScale(this.nativeRef, scale);
	}

	public final void unregisterStroker(String primitive) {
		this.checkNotClosed();
		NativeFunctions.unregisterStroker(this.nativeRef, primitive);
	}

	final void viewTransformChanged() {
		// Skips checkNotClosed, so listeners are still called after close; each one receives this
		// renderer.
		this.listeners.forEach(new ListenerList.Consumer<IRendererListener>() {
			public void accept(IRendererListener listener) {
				listener.viewTransformChanged(Renderer.this);
			}
		});
	}

	public final void zoom(float scale) throws IllegalArgumentException {
		this.checkNotClosed();
		NativeFunctions.zoom(this.nativeRef, scale);
	}

	public final void zoomAt(Point p, float scale) throws IllegalArgumentException {
		this.checkNotClosed();
		// Passes p.x and p.y separately, so a null point throws NullPointerException before the
		// native call.
		NativeFunctions.zoomAt(this.nativeRef, p.x, p.y, scale);
	}

}
