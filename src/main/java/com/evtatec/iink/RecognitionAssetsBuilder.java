/*
 * Wraps a native recognition-assets builder. compile processes a configuration path for a given
 * assets type, getCompilationErrors reports errors from compilation, and store writes output to a
 * path.
 */
package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import java.io.IOException;

public class RecognitionAssetsBuilder implements IAutoCloseable {
	/**
	 * 0 means closed: close releases the handle once, and after that the other methods throw
	 * IllegalStateException.
	 */
	long nativeRef;

	RecognitionAssetsBuilder(long nativeRef) {
		this.nativeRef = nativeRef;
	}

	protected final void checkNotClosed() {
		if (this.nativeRef == 0L) {
			// Unlike ParameterSet, the message names this class even when the object is a
			// subclass.
			throw new IllegalStateException(RecognitionAssetsBuilder.class.getName() + " closed");
		}
	}

	public final void close() {
		if (this.nativeRef != 0L) {
			NativeFunctions.destroyRecognitionAssetsBuilder(this.nativeRef);
			this.nativeRef = 0L;
		}

	}

	public void compile(String type, String configurationPath) throws IllegalArgumentException, RuntimeException {
		this.checkNotClosed();
		NativeFunctions.compile(this.nativeRef, type, configurationPath);
	}

	public final String getCompilationErrors() {
		this.checkNotClosed();
		return NativeFunctions.getCompilationErrors(this.nativeRef);
	}

	public final String[] getSupportedRecognitionAssetsTypes() {
		this.checkNotClosed();
		return NativeFunctions.getSupportedRecognitionAssetsTypes(this.nativeRef);
	}

	public final boolean isClosed() {
		return this.nativeRef == 0L;
	}

	public void store(String outputPath) throws IOException {
		this.checkNotClosed();
		NativeFunctions.store(this.nativeRef, outputPath);
	}
}
