/*
 * Declares the JNI bridge to the native iink libraries: every method is a static native function
 * whose body comes from the libraries that NativeLibrary loads. Wrapper classes call these
 * functions with the long handle of the native object they hold; Engine, for instance, passes its
 * nativeRef and treats 0 as closed. Each function here that creates a native object and returns
 * its handle has a matching destroy function, which the owner calls once and then zeroes its
 * handle so the handle is never passed again.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.ICanvas;
import com.evtatec.iink.graphics.IStrokerFactory;
import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.iink.graphics.Style;
import com.evtatec.iink.graphics.Transform;
import com.evtatec.iink.text.IFontMetricsProvider;
import com.evtatec.util.IPredicate;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.util.Map;

class NativeFunctions
{
  /**
   * Calling the empty NativeLibrary.init() forces NativeLibrary's static initializer to run when
   * this class is first initialized; when the test property suppresses loading, this class still
   * initializes but its native methods have no bodies bound to them.
   */
  static
  {
    // makes sure the native libraries are loaded before any native call
    NativeLibrary.init();
  }

  // Engine
  static final native long createEngine(byte[] certificate);
  /**
   * Engine.close calls this only while nativeRef is non-zero and then sets it to 0, so a second
   * close does not free the same handle again; the engine's Configuration wrapper is closed before
   * this call.
   */
  static final native void destroyEngine(long instance);

  // Configuration
  static final native long getConfiguration(long instance);
  /**
   * Takes the handle returned by getConfiguration, not the engine handle.
   */
  static final native void destroyConfiguration(long instance);
  /**
   * Unlike most functions here, this receives a Java object, the Configuration wrapper, along with
   * the handle.
   */
  static final native void setConfigurationListener(long instance, Configuration configuration);

  // Engine
  static final native long openPackage(long instance, String fileName, int openOption) throws IOException;
  /**
   * Returns the handle of the new part, which destroyPart later takes.
   */
  static final native long createPart(long instance, String partType);
  /**
   * Declares both exceptions so Engine.deletePackage can pass them through; the first argument is
   * the engine handle, and Engine turns File arguments into absolute paths before calling.
   */
  static final native void deletePackage(long instance, String fileName) throws IOException, IllegalArgumentException;
  /**
   * Takes the long that openPackage returned and that Engine wraps in a ContentPackage.
   */
  static final native void destroyPackage(long instance);
  /**
   * Engine.getSupportedPartTypes returns this array directly to its callers.
   */
  static final native String[] getSupportedPartTypes(long instance);
  /**
   * These three queries are keyed by a block id string and report their results as int arrays
   * rather than enum values.
   */
  static final native int[] getSupportedExportMimeTypes(long instance, String blockId);
  static final native int[] getSupportedImportMimeTypes(long instance, String blockId);
  static final native int[] getSupportedTargetConversionStates(long instance, String blockId);

  // Part
  static final native String getUndoRedoIdAt(long instance, int index);
  static final native String getPartType(long instance);
  /**
   * Metadata travels as a handle rather than as a Java object, and setPartMetadata takes such a
   * handle back.
   */
  static final native long getPartMetadata(long instance);
  static final native Rectangle getPartViewBox(long instance);
  /**
   * Unlike single-object functions, clonePart, indexOfPart, removePart and setPart take two
   * handles: the owner and a part.
   */
  static final native long clonePart(long instance, long part);
  static final native int indexOfPart(long instance, long part);
  /**
   * Declares IllegalArgumentException, an unchecked exception, so the throws clause only documents
   * what callers may see.
   */
  static final native void removePart(long instance, long part) throws IllegalArgumentException;
  static final native void setPart(long instance, long part);

  // ParameterSet
  static final native long createParameterSet(long instance);
  static final native void destroyParameterSet(long instance);
  static final native boolean isEmpty(long instance, String key);
  /**
   * Returns a handle rather than a value, so a nested section is read through these same getters.
   */
  static final native long getSection(long instance, String key);
  static final native boolean getBoolean(long instance, String key);
  /**
   * The getters ending in 2 take a default value as a third argument; getBoolean, getNumber,
   * getString and getStringArray take only the key.
   */
  static final native boolean getBoolean2(long instance, String key, boolean defaultValue);
  static final native void setBoolean(long instance, String key, boolean value);
  /**
   * Numbers cross the boundary as double in both directions.
   */
  static final native double getNumber(long instance, String key);
  static final native double getNumber2(long instance, String key, double defaultValue);
  static final native void setNumber(long instance, String key, double value);
  static final native String getString(long instance, String key);
  static final native String getString2(long instance, String key, String defaultValue);
  static final native void setString(long instance, String key, String value);
  static final native String[] getStringArray(long instance, String key);
  static final native String[] getStringArray2(long instance, String key, String[] defaultValue);
  static final native void setStringArray(long instance, String key, String[] value);

  // RecognitionAssetsBuilder
  static final native long createRecognitionAssetsBuilder(long instance);
  static final native void destroyRecognitionAssetsBuilder(long instance);
  /**
   * Returns strings naming asset types; compile takes one of these type strings together with a
   * configuration path.
   */
  static final native String[] getSupportedRecognitionAssetsTypes(long instance);
  /**
   * Both declared exceptions are unchecked, so callers are not forced to catch them.
   */
  static final native void compile(long instance, String type, String configurationPath) throws IllegalArgumentException, RuntimeException;

  // Part
  static final native void destroyPart(long instance);

  // Editor
  static final native void setTheme(long instance, String theme);
  static final native String getTheme(long instance);
  /**
   * Strokers are registered per part type string, and unregisterStroker takes that same string to
   * remove one.
   */
  static final native void registerStroker(long instance, String part_type, IStrokerFactory strokerFactory);
  static final native void unregisterStroker(long instance, String part_type);

  // Renderer
  static final native long createRenderer(long instance, float dpix, float dpiy, IRenderTarget renderTarget, Renderer renderer);
  /**
   * Releases the handle returned by createRenderer, which also receives the render target and the
   * Java Renderer.
   */
  static final native void destroyRenderer(long instance);
  static final native float getDpiX(long instance);
  static final native float getDpiY(long instance);
  static final native float getPixelSize(long instance);
  /**
   * The view size is set in whole pixels, while the view offset and zoom positions use floats.
   */
  static final native void setViewSize(long instance, int width, int height);
  static final native int getViewWidth(long instance);
  static final native int getViewHeight(long instance);
  static final native void setViewOffset(long instance, float x, float y);
  /**
   * Returns a new Point rather than writing into a caller's object; clampViewOffset, by contrast,
   * takes a Point argument.
   */
  static final native Point getViewOffset(long instance);
  static final native void clampViewOffset(long instance, Point offset);
  static final native boolean isScrollAllowed(long instance);
  static final native float getViewScale(long instance);
  static final native void setViewScale(long instance, float scale);
  static final native void zoom(long instance, float delta);
  static final native void zoomAt(long instance, float x, float y, float delta);
  static final native Transform getViewTransform(long instance);
  /**
   * Returns a long request handle, which commitModelDraw takes as its drawRequest argument.
   */
  static final native long drawModelAsync(long instance, int x, int y, int width, int height, ICanvas canvas);
  static final native void commitModelDraw(long instance, long drawRequest);
  /**
   * Like the other draw functions, takes the area to draw as x, y, width and height in ints and
   * the canvas to draw on.
   */
  static final native void drawTemporaryItems(long instance, int x, int y, int width, int height, ICanvas canvas);
  static final native void drawCaptureStrokes(long instance, int x, int y, int width, int height, ICanvas canvas);
  static final native void drawBackground(long instance, int x, int y, int width, int height, ICanvas canvas);

  // Editor
  static final native long createEditor(long engineInstance, long rendererInstance, Editor editor);
  /**
   * Releases the handle returned by createEditor, which receives both the engine and the renderer
   * handles as well as the Java Editor.
   */
  static final native void destroyEditor(long instance);

  // EditorConfiguration
  static final native long getEditorConfiguration(long instance);

  // DragAndDropSession
  static final native long createDragAndDropSession(long instance);
  static final native long destroyDragAndDropSession(long instance);
  /**
   * Each drag step takes float view coordinates, except cancel, which takes only the session
   * handle.
   */
  static final native void dragAndDropStart(long instance, float x , float y);
  static final native void dragAndDropUpdate(long instance, float x , float y);
  static final native boolean dragAndDropCanDrop(long instance, float x , float y);
  static final native void dragAndDropDrop(long instance, float x , float y);
  static final native void dragAndDropCancel(long instance);
  /**
   * The drag item size goes across as a Rectangle in both directions.
   */
  static final native void dragAndDropSetDragItemSize(long instance, Rectangle rect);
  static final native Rectangle dragAndDropGetDragItemSize(long instance);
  static final native long getDragAndDropSession(long instance);

  // Package & Parts functions
  static final native ContentNode createContentNodes(long instance, ContentTree tree);
  /**
   * Both write to a file named by a string path and declare IOException, so callers must handle
   * disk failures.
   */
  static final native void extractObject(long instance, String objectId, String fileName) throws IOException;
  static final native void store(long instance, String fileName) throws IOException;

  // Editor
  static final native boolean isIdle(long instance);
  /**
   * Parts can be reached by integer index or by the id string that getPartId returns.
   */
  static final native int getPartCount(long instance);
  static final native long getPartByIndex(long instance, int index);
  static final native long getPartById(long instance, String id);
  static final native String getPartId(long instance);
  static final native void setPartMetadata(long instance, long metadata);
  /**
   * Package metadata, like part metadata, travels as a handle.
   */
  static final native long getPackageMetadata(long instance);
  static final native void setPackageMetadata(long instance, long metadata);
  static final native String[] getSupportedAddBlockTypes(long instance);
  static final native int[] getSupportedAddBlockDataMimeTypes(long instance, String blockType);
  /**
   * The data's MIME type is passed as an int, and the result comes back as a String.
   */
  static final native String addBlock(long instance, float x, float y, String blockType, int dataMimeType, String data);
  /**
   * Blocks are removed by their id string.
   */
  static final native void removeBlock(long instance, String blockId);
  static final native String addImage(long instance, float x, float y, String imagePath, int mimeType);
  static final native String getPenStyleClasses(long instance);
  static final native void setPenStyleClasses(long instance, String styleClasses);
  static final native String getPenStyle(long instance);
  static final native void setPenStyle(long instance, String style);
  /**
   * Hands a Java provider object to native code, like the stroker factory and the render target.
   */
  static final native void setFontMetricsProvider(long instance, IFontMetricsProvider fontMetricsProvider);

  /**
   * Takes only a position, with no data argument.
   */
  static final native void paste(long instance, float x, float y);

  // History
  static final native boolean canUndo(long instance);
  static final native boolean canRedo(long instance);
  /**
   * Counts of possible undo and redo steps come back as ints, beside the boolean canUndo and
   * canRedo checks.
   */
  static final native int getPossibleUndoCount(long instance);
  static final native int getPossibleRedoCount(long instance);
  static final native void undo(long instance);
  static final native void redo(long instance);
  static final native void clear(long instance);

  /**
   * Returns the current position in the undo stack as an int.
   */
  static final native int getUndoStackIndex(long instance);

  // Pointer events
  static final native String hitBlock(long instance, float x, float y);
  /**
   * Returns a String, while pointerMove and pointerUp return nothing; all three take the position,
   * a long timestamp, a float force, an int type and a pointer id.
   */
  static final native String pointerDown(long instance, float x, float y, long timestamp, float force, int type, int pointerId);
  static final native void pointerMove(long instance, float x, float y, long timestamp, float force, int type, int pointerId);
  static final native void pointerUp(long instance, float x, float y, long timestamp, float force, int type, int pointerId);
  /**
   * Takes only the pointer id, with no position or timestamp.
   */
  static final native void pointerCancel(long instance, int pointerId);
  /**
   * Sends a batch of events in one call, together with a discardable flag.
   */
  static final native void pointerEvents(long instance, PointerEvent[] pointerEvents, boolean discardable);

  static final native String getCompilationErrors(long instance);

  static final native void injectJson(long instance, String rawJSON);

  /**
   * Takes the target states as one int bit mask, alongside the int array
   * getSupportedTargetConversionStates returns.
   */
  static final native void convert(long instance, String blockId, int stateMask);

  /**
   * Import and export identify the MIME type by int and the target by block id string.
   */
  static final native void doImport(long instance, int mimeType, String data, String blockId);
  /**
   * The three export variants differ in where output goes: the first returns a String, the second
   * writes to a file path and the third to a WritableByteChannel; only the last two take an
   * IImageDrawer.
   */
  static final native String doExport1(long nativeRef, String blockId, int mimeType, long configurationRef);
  static final native void doExport2(long nativeRef, String blockId, String fileName, int mimeType, IImageDrawer imageDrawer, long configurationRef);
  static final native void doExport3(long nativeRef, String blockId, WritableByteChannel byteChannel, int mimeType, IImageDrawer imageDrawer, long configurationRef);

  //Copy/Paste
  static final native void copy(long instance, final String blockId);

  // File I/O
  static final native void saveToTemp(long instance) throws IOException;
  /**
   * save writes to the package's current location, saveAs to a new path; both declare IOException.
   */
  static final native void save(long instance) throws IOException;
  static final native void saveAs(long instance, String fileName) throws IOException;
  /**
   * Takes only the handle and returns nothing.
   */
  static final native void waitForIdle(long instance);

  // Style
  static final native Map<String, Style> listStyleClasses(long instance, IPredicate<String> styleClassNameFilter);
}
