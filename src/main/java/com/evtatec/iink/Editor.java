package com.evtatec.iink;

import com.evtatec.iink.graphics.Point;
import com.evtatec.iink.graphics.Style;
import com.evtatec.iink.text.IFontMetricsProvider;
import com.evtatec.util.IAutoCloseable;
import com.evtatec.util.IPredicate;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.Map;

/**
 * An {@code Editor} is a wrapper for document editing operations.
 * <p>
 * To activate an editor on a specific document part, set it with e.g.
 * {@link #setPart(ContentPart)} (see {@link Engine} documentation for a full
 * example).
 * <p>
 * Then, use the pointer{Down,Move,Up} methods to define content.
 * <p>
 * The newly created content is then available in the part and its state can be
 * changed with one of the conversion methods.
 * <p>
 * Only one editor at a time is operating on the active part, which can be
 * changed with the setPart method.
 * <p>
 * To get a complete view of the current part's content, retrieve the root block
 * using the {@link #getRootBlock()} method. This root block has child blocks,
 * whose node presentation can be analyzed to get a full description of the
 * document. Such child blocks can be e.g. text or math blocks, and usually
 * represent top-level structures such as text paragraphs, ink spaces,
 * diagrams, etc.
 * <p>
 * Programmers can also provide user experience feedback from content
 * modifications by making their own classes implement the {@link IEditorListener}
 * interface that registers through {@link #addListener(IEditorListener)} Doing
 * so they could trigger document saving, activity menu updating, etc, in
 * reaction to an {@link IEditorListener#contentChanged(Editor, String[] blockIds) IEditorListener.contentChanged(Editor,
 * String[] blockIds)} event, members of the array containing ids of updated blocks
 * <p>
 * Instances of this class must be closed using the {@link #close()} method
 * after use in order to properly free up native resources. This can be done
 * automatically using a Java 7 <i>try</i> block, if targeting this Java
 * environment.
 */
public class Editor implements IAutoCloseable {

	Editor(Engine engine, Renderer renderer) {
		this.engine = engine;
		this.renderer = renderer;
		// The native editor keeps a reference to this object, which it uses to call back into
		// contentChanged, partChanged and the other package-private event methods.
		nativeRef = NativeFunctions.createEditor(engine.nativeRef, renderer.nativeRef, this);
		part = null;
		listeners = new ListenerList<IEditorListener>();
		contentTree = new ContentTree();
		// The configuration wraps the editor's own native configuration and is closed in close()
		// before the native editor is destroyed.
		configuration = new Configuration(NativeFunctions.getEditorConfiguration(nativeRef));
	}

	/**
	 * Each public method that touches native state calls this first; nativeRef 0 is the only
	 * marker of a closed editor.
	 */
	private final void checkNotClosed() {
		if (nativeRef == 0) {
			throw new IllegalStateException(Editor.class.getName() + " closed");
		}
	}

	final void activeBlockChanged(final String blockId) {
		if (nativeRef != 0) {
			// The tree is rebuilt before listeners run, so block lookups made from a listener
			// reflect the new state. When the editor is closed the old tree is kept as it is.
			contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		}

		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				// Only listeners that also implement IEditorListener2 receive this event; plain
				// IEditorListener instances are skipped without error.
				if (l instanceof IEditorListener2) {
					((IEditorListener2) l).activeBlockChanged(Editor.this, blockId);
				}
			}
		});
	}

	/**
	 * Create a new container block inside the current block. The passed type can
	 * be:
	 * <ul>
	 * <li>"Text": The created block can contain text lines.</li>
	 * <li>"Math": The created block can contain math expressions.</li>
	 * <li>"Drawing": The created block can contain drawings.</li>
	 * <li>"Raw Content": The created block can contain undetermined content.</li>
	 * <li>"Image": The created block can contain an image. For this available
	 * MIME types are: {@link #getSupportedAddBlockDataMimeTypes(String)
	 * getSupportedAddBlockDataMimeTypes("Image")}. No specific parts are required
	 * in this case</li>
	 * </ul>
	 * 
	 * @param x         horizontal position of the new block
	 * @param y         vertical position of the new block
	 * @param blockType string representing the desired new block type. the new
	 *                  block type has to be part of {@link #getSupportedAddBlockTypes()}
	 * @return block which has just been added
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final ContentBlock addBlock(float x, float y, String blockType) {
		checkNotClosed();
		// -1 together with an empty string means no mime type and no data, unlike the overload
		// that takes them.
		String id = NativeFunctions.addBlock(nativeRef, x, y, blockType, -1, "");
		// The tree must be rebuilt before the lookup so that the new block's id can be found. A
		// null return means the id was not in the rebuilt tree.
		contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		ContentNode node = contentTree.getNodeById(id);
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * Create a new block with a specific {@link MimeType} for added data. The
	 * created blocks can be Text, Math, Drawing or Image. Block type and mime type
	 * pairs that works are denoted by following table:
	 * 
	 * <pre>
	 * +---------------+----------------+
	 * |   Block Type  |     Mime Type  |
	 * +---------------+----------------+
	 * |     "Image"   |  PNG           |
	 * +     -         +----------------+
	 * |      -        |  JPEG          |
	 * +---------------+----------------+
	 * </pre>
	 * 
	 * @param x         horizontal position of the new created block
	 * @param y         vertical position of the new created block
	 * @param blockType string representing the desired block type
	 * @param mimeType  mime type to interpret "data"
	 * @param data      string data to add to the block.
	 * @return block which has just been added
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final ContentBlock addBlock(float x, float y, String blockType, MimeType mimeType, String data) {
		checkNotClosed();
		// The mime type goes to the native side as its ordinal. A null mimeType throws
		// NullPointerException here, after the closed check.
		String id = NativeFunctions.addBlock(nativeRef, x, y, blockType, mimeType.ordinal(), data);
		contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		ContentNode node = contentTree.getNodeById(id);
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * Create a new block from an {@link com.evtatec.iink.MimeType#PNG PNG} or {@link com.evtatec.iink.MimeType#JPEG JPEG}.
	 *
	 * @param x             horizontal position of the upper-left corner of the new block
	 * @param y             vertical position of the upper-left corner of the new block
	 *
	 * @param imgFile       file containing the image (supported format: PNG, JPEG)
	 * @param imgMimeType   explicit information about the file mime type not derived from filename
	 * @return block which has just been added
	 * @throws NullPointerException         if the file or the mime type is null
	 * @throws IllegalArgumentException     if mime types are not image
	 * @throws IOException                  if file is not found
	 * @throws IllegalStateException        if editor has been closed
	 */
	public final ContentBlock addImage(float x, float y, File imgFile, MimeType imgMimeType) throws NullPointerException, IllegalArgumentException, IOException {
		checkNotClosed();

		// Arguments are checked only after the closed check, so a closed editor reports
		// IllegalStateException even when the arguments are null.
		if (imgFile == null) {
			throw new NullPointerException("Input file required");
		}

		if (imgMimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		if (!imgMimeType.isImage()) {
			throw new IllegalArgumentException("Needs image input format");
		}

		// The native side reads the file through its absolute path; the mime type is given
		// explicitly and is not derived from the file name.
		String id = NativeFunctions.addImage(nativeRef, x, y, imgFile.getAbsolutePath(), imgMimeType.ordinal());
		contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		ContentNode node = contentTree.getNodeById(id);
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * Add an editor listener.
	 * 
	 * @param listener listener to add
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void addListener(IEditorListener listener) {
		checkNotClosed();
		listeners.add(listener);
	}

	/**
	 * A method that allows checking if there are states that can be redone.
	 * 
	 * @return true if redo is possible and false if not
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final boolean canRedo() {
		checkNotClosed();
		return NativeFunctions.canRedo(nativeRef);
	}

	/**
	 * A method that allows checking if there are states that can be undone.
	 * 
	 * @return true if undo is possible and false if not
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final boolean canUndo() {
		checkNotClosed();
		return NativeFunctions.canUndo(nativeRef);
	}

	/**
	 * Clamp the view offset between minimum/maximum view offset.
	 * 
	 * This method allows to clamp the view offset between minimum/maximum
	 * authorized offset depending on the content bounding box.
	 * 
	 * It is only meant to validate x/y offset passed to view scroll and zoom
	 * operations, but does not have to be called on a regular basis as a final view
	 * clamp will be done by engine during view rendering (changes here won't have
	 * any effect).
	 * 
	 * @param offset the desired view offset
	 * @throws IllegalStateException if editor has been closed.
	 */
	public void clampViewOffset(Point offset) {
		checkNotClosed();
		NativeFunctions.clampViewOffset(nativeRef, offset);
	}

	/**
	 * Clear editing data and redo stack from editor.
	 * 
	 * @throws IllegalStateException if editor has been closed
	 */
	public final void clear() {
		checkNotClosed();
		NativeFunctions.clear(nativeRef);
	}

	/**
	 * Close the editor and release native resources. Calling any public method on
	 * an editor instance that has been closed will result in an
	 * IllegalStateException
	 */
	@Override
	public void close() {
		// close() can be called more than once. Each resource is released only while its reference
		// is still set, then cleared, so a second call does nothing.
		if (configuration != null) {
			configuration.close();
			configuration = null;
		}
		if (nativeRef != 0) {
			NativeFunctions.destroyEditor(nativeRef);
			// Setting nativeRef to 0 is what checkNotClosed and isClosed test, so every guarded
			// public method throws IllegalStateException from here on.
			nativeRef = 0L;
		}
	}

	final void contentChanged(final String[] blockIds) {
		if (nativeRef != 0) {
			// The tree is rebuilt before listeners are told which blocks changed, so getBlockById
			// with those ids finds the updated nodes.
			contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		}

		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				l.contentChanged(Editor.this, blockIds);
			}
		});
	}

	/**
	 * Convert a block to the selected target state.
	 * <p>
	 * If the corresponding block can't be found or if the conversion fails, the
	 * method will do nothing.
	 * <p>
	 * This call is asynchronous and returns immediately.
	 * 
	 * @param block Container block to convert.
	 * @param state Desired target state
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void convert(ContentBlock block, ConversionState state) {
		checkNotClosed();
		// The native side expects a bit mask with one bit per state, at the state's ordinal. For
		// example, a state with ordinal 2 is sent as 1 << 2 = 4. Any other state leaves the mask
		// at 0.
		int stateMask = 0;
		switch (state) {
		case HANDWRITING:
			stateMask = 1 << ConversionState.HANDWRITING.ordinal();
			break;
		case DIGITAL_PUBLISH:
			stateMask = 1 << ConversionState.DIGITAL_PUBLISH.ordinal();
			break;
		case DIGITAL_EDIT:
			stateMask = 1 << ConversionState.DIGITAL_EDIT.ordinal();
			break;
		default:
			break;
		}
		// A null block is passed to the native call as a null id rather than rejected here.
		NativeFunctions.convert(nativeRef, block == null ? null : block.getId(), stateMask);
	}

	/**
	 * Export a modified copy of a block to the clipboard. Not available for Text
	 * blocks.
	 * 
	 * @param block the content block to export to clipboard, or null to select the
	 *              entire page.
	 * @throws IllegalStateException if editor has been closed
	 */
	public final void copy(ContentBlock block) throws IllegalStateException {
		checkNotClosed();
		NativeFunctions.copy(nativeRef, block == null ? null : block.getId());
	}

	/**
	 * Export the current editor data, e.g. to save in the IML or MML format.
	 * <p>
	 * The output string data is dependent on the requested mime type, which can be
	 * text (IIXML) or application (IMMX or JIIX).
	 * 
	 * @param block container block of the data given for export
	 * @param mimeType desired mime type
	 * @return exported string at the requested format.
	 * @throws IllegalStateException        if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation, eg. exporting a JIIX
							without converting first
	 * @throws IOException                  if an IO error occurs
	 * @throws NullPointerException         if the mime type is not defined
	 * @throws IllegalArgumentException     if the mime type is not textual
	 */
	public final String export_(ContentBlock block, MimeType mimeType) throws NullPointerException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		// Only textual mime types can be returned as a String; binary formats must use the stream
		// or file overloads.
		if (!mimeType.isTextual()) {
			throw new IllegalArgumentException("Needs textual output format");
		}

		// 0L stands for "no export configuration" on the native side.
		return NativeFunctions.doExport1(nativeRef, block == null ? null : block.getId(), mimeType.ordinal(), 0L);
	}

	/**
	 * Export the current editor data to a string, using the given export
	 * configuration.
	 * 
	 * @param block container block of the data given for export
	 * @param mimeType desired mime type
	 * @param configuration configuration to be used for export, or null.
	 * @return exported string at the requested format.
	 * @throws NullPointerException         if the mime type is not defined
	 * @throws IllegalArgumentException     if the mime type is not textual
	 * @throws IllegalStateException        if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation
	 * @throws IOException                  if an IO error occurs
	 */
	public final String export_(ContentBlock block, MimeType mimeType, ParameterSet configuration) throws NullPointerException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		if (!mimeType.isTextual()) {
			throw new IllegalArgumentException("Needs textual output format");
		}

		// A null configuration is sent as native reference 0, the same as the overload without
		// one.
		return NativeFunctions.doExport1(nativeRef, block == null ? null : block.getId(), mimeType.ordinal(),
				configuration == null ? 0L : configuration.nativeRef);
	}

	/**
	 * Export the current editor data, e.g. in PDF format.
	 * <p>
	 * This method is a variation of the {@link #export_(ContentBlock, MimeType, ParameterSet) export}
	 * method only working with file system files identified by their name. It is
	 * recommended to use the replacing methods working with files identified by a
	 * write-stream.
	 * <p>
	 * Depending on the mime type, the behavior is the following:
	 * <ul>
	 * <li>{@link MimeType#PDF MimeType.PDF} - Exports editor output to a PDF file. Different
	 * settings and export parameters can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * </ul>
	 * 
	 * @param block container block of the data given for export
	 * @param fileName the output file name, if the mimeType is ambiguous
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null.
	 * @param configuration configuration to be used for export (see documentation).
	 * @throws NullPointerException if fileName is not provided
	 * @throws IllegalStateException if editor has been closed
	 * @throws IllegalArgumentException if the mime type is not drawable
	 * @throws IOException if an IO error occurs.
	 */
	public final void export_(ContentBlock block, String fileName, IImageDrawer imgDrawer, ParameterSet configuration) throws NullPointerException, IllegalArgumentException, IOException {
		checkNotClosed();

		if (fileName == null) {
			throw new NullPointerException("Output file name required");
		}

		// -1 asks the native side to deduce the mime type from fileName.
		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), fileName, -1, imgDrawer,
				configuration == null ? 0L : configuration.nativeRef);
	}

	/**
	 * Export the current editor data to an output stream, without export
	 * configuration.
	 * 
	 * @param block container block of the data given for export
	 * @param os an output stream for the requested data at the desired format.
	 * @param mimeType desired mime type.
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null.
	 * @throws NullPointerException if the os stream or the mime type is not provided
	 * @throws IllegalStateException if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation
	 * @throws IOException                  if an IO error occurs
	 */
	public final void export_(ContentBlock block, OutputStream os, MimeType mimeType, IImageDrawer imgDrawer)
			throws NullPointerException, IllegalStateException, UnsupportedOperationException, IOException {
		export_(block, os, mimeType, imgDrawer, null);
	}

	/**
	 * Export the current editor data, e.g. to save in the IIM or MMX format, or
	 * otherwise as a PDF, an image or an audio file (for compatible content).
	 * <p>
	 * Depending on the mime type, the behavior is the following:
	 * <ul>
	 * <li>{@link MimeType#PDF MimeType.PDF} - Exports editor output to a PDF file. Different
	 * settings and export parameters can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * <li>{@link MimeType#JPEG MimeType.JPEG} and {@link MimeType#PNG MimeType.PNG} Exports editor output to an image.
	 * Output image size and background color can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * </ul>
	 * 
	 * @param block container block of the data given for export
	 * @param os an output stream for the requested data at the desired format.
	 * @param mimeType desired mime type.
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null.
	 * @param configuration configuration to be used for export (see documentation).
	 * @throws NullPointerException if the os stream is not provided
	 * @throws IllegalStateException if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation, eg. exporting a JIIX
							without converting first
	 * @throws IOException                  if an IO error occurs
	 */
	public final void export_(ContentBlock block, OutputStream os, MimeType mimeType, IImageDrawer imgDrawer,
			ParameterSet configuration) throws NullPointerException, IllegalStateException,
			UnsupportedOperationException, IOException {
		checkNotClosed();

		if (os == null) {
			throw new NullPointerException("Output stream required");
		}

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		// Textual formats come back from the native side as a String and are written as UTF-8.
		// Other formats are written by the native side straight to a channel that wraps os.
		if (mimeType.isTextual()) {
			String output = NativeFunctions
					.doExport1(nativeRef, block == null ? null : block.getId(), mimeType.ordinal(),
							configuration == null ? 0L : configuration.nativeRef);

			// The writer is flushed but not closed, as closing it would also close the caller's os.
			// So os stays open, as after a binary export.
			OutputStreamWriter writer = new OutputStreamWriter(os, "UTF-8");
			writer.write(output);
			writer.flush();
		} else {
			// The channel wraps os but is never closed here, so os stays open after a binary
			// export.
			WritableByteChannel channel = Channels.newChannel(os);
			NativeFunctions.doExport3(nativeRef, block == null ? null : block.getId(), channel, mimeType.ordinal(),
					imgDrawer, configuration == null ? 0L : configuration.nativeRef);
		}
	}

	/**
	 * Export the current editor data to a file.
	 * <p>
	 * This method will determine the mime type of the output data from
	 * the file name, so it is recommended to use the corresponding
	 * {@link #export_(ContentBlock, File, MimeType, IImageDrawer)} method instead.
	 * 
	 * @param block container block of the data given for export
	 * @param file an output file for the request data at the desired format
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null.
	 * @throws NullPointerException if the output file has not been provided
	 * @throws IllegalArgumentException if no format can be deduced from the file name to determine the
							mime type
	 * @throws IllegalStateException if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation, eg. exporting a JIIX
							without converting first
	 * @throws IOException if an IO error occurs
	 */
	@Deprecated
	public final void export_(ContentBlock block, File file, IImageDrawer imgDrawer) throws NullPointerException,
			IllegalArgumentException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (file == null) {
			throw new NullPointerException("Output file required");
		}

		// The mime type is deduced from the file name (-1), and no export configuration is used
		// (0L).
		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), file.getAbsolutePath(), -1, imgDrawer,
				0L);
	}

	/**
	 * Export the current editor data, e.g. to save in the IIM or MMX format, or
	 * otherwise as a PDF, an image or an audio file (for compatible content).
	 * <p>
	 * Depending on the mime type, the behavior is the following:
	 * <ul>
	 * <li>{@link MimeType#PDF MimeType.PDF} - Exports editor output to a PDF file. Different
	 * settings and export parameters can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * <li>{@link MimeType#JPEG MimeType.JPEG} and {@link MimeType#PNG MimeType.PNG} Exports editor output to an image.
	 * Output image size and background color can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * </ul>
	 * 
	 * @param block container block of the data given for export
	 * @param file an output file for the request data at the desired format
	 * @param mimeType desired mime type
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null.
	 * @throws NullPointerException if the output file or the mime type have not been provided
	 * @throws IllegalStateException if the editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation, eg. exporting a JIIX
							without converting first
	 * @throws IOException if an IO error occurs
	 */
	@Deprecated
	public final void export_(ContentBlock block, File file, MimeType mimeType, IImageDrawer imgDrawer)
			throws NullPointerException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (file == null) {
			throw new NullPointerException("Output file required");
		}

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), file.getAbsolutePath(),
				mimeType.ordinal(), imgDrawer, 0L);
	}

	/**
	 * Export the current editor data, e.g. in PDF format.
	 * <p>
	 * This method is a variation of the {@link #export_(ContentBlock, OutputStream, MimeType, IImageDrawer)} method
	 * only working with file system files identified by their name. It is
	 * recommended to use the replacing methods working with files identified by a
	 * write-stream.
	 * <p>
	 * Depending on the mime type, the behavior is the following:
	 * <ul>
	 * <li>{@link MimeType#PDF MimeType.PDF} - Exports editor output to a PDF file. Different
	 * settings and export parameters can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * </ul>
	 * 
	 * @param block container block of the data given for export
	 * @param fileName the output file name, if the mimeType is ambiguous
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null
	 * @throws NullPointerException if fileName is not provided
	 * @throws IllegalArgumentException if no format can be deduced from the file name to determine the
							mime type or if the mime type is not drawable
	 * @throws IllegalStateException if editor has been closed
	 * @throws IOException if an IO error occurs.
	 */
	public final void export_(ContentBlock block, String fileName, IImageDrawer imgDrawer) throws NullPointerException,
			IllegalArgumentException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (fileName == null) {
			throw new NullPointerException("Output file name required");
		}

		// The mime type is deduced from fileName (-1), and no configuration is used.
		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), fileName, -1, imgDrawer, 0L);
	}

	/**
	 * Export the current editor data, e.g. in PDF format.
	 * <p>
	 * This method is a variation of the {@link #export_(ContentBlock, MimeType, ParameterSet) export}
	 * method only working with file system files identified by their name. It is
	 * recommended to use the replacing methods working with files identified by a
	 * write-stream.
	 * <p>
	 * Depending on the mime type, the behavior is the following:
	 * <ul>
	 * <li>{@link MimeType#PDF MimeType.PDF} - Exports editor output to a PDF file. Different
	 * settings and export parameters can be set with a
	 * {@link Configuration} object and passed to this method. More
	 * information on the configuration documentation.
	 * </ul>
	 * 
	 * @param block container block of the data given for export
	 * @param fileName the output file name, if the mimeType is ambiguous
	 * @param mimeType desired mime type
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null
	 * @throws NullPointerException if fileName is not provided
	 * @throws IllegalStateException if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation, eg. exporting a JIIX
							without converting first
	 * @throws IOException if an IO error occurs.
	 */
	public final void export_(ContentBlock block, String fileName, MimeType mimeType, IImageDrawer imgDrawer)
			throws NullPointerException, IllegalStateException, UnsupportedOperationException, IOException {
		checkNotClosed();

		if (fileName == null) {
			throw new NullPointerException("Output file name required");
		}

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		// An explicit mime type overrides any deduction from the file name; no configuration is
		// passed.
		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), fileName, mimeType.ordinal(),
				imgDrawer, 0L);
	}

	/**
	 * Export the current editor data to the named file, with the given mime type
	 * and export configuration.
	 * 
	 * @param block container block of the data given for export
	 * @param fileName the output file name
	 * @param mimeType desired mime type
	 * @param imgDrawer an {@link IImageDrawer} instance for exporting an image, or null
	 * @param configuration configuration to be used for export, or null.
	 * @throws NullPointerException if fileName or the mime type is not provided
	 * @throws IllegalStateException if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support the requested operation
	 * @throws IOException if an IO error occurs.
	 */
	public final void export_(ContentBlock block, String fileName, MimeType mimeType, IImageDrawer imgDrawer,
			ParameterSet configuration) throws NullPointerException, IllegalStateException,
			UnsupportedOperationException, IOException {
		checkNotClosed();

		if (fileName == null) {
			throw new NullPointerException("Output file name required");
		}

		if (mimeType == null) {
			throw new NullPointerException("Mime type required");
		}

		// This is the only file-name overload that takes both an explicit mime type and a
		// configuration.
		NativeFunctions.doExport2(nativeRef, block == null ? null : block.getId(), fileName, mimeType.ordinal(),
				imgDrawer, configuration == null ? 0L : configuration.nativeRef);
	}

	/**
	 * Retrieve the block with the specified id in the current part.
	 * 
	 * @param id The block identifier
	 * @return the block node with the requested id, or null if not found
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final ContentBlock getBlockById(String id) {
		checkNotClosed();
		// This reads only the cached content tree, without a native call, so it reflects the tree
		// as of its last rebuild.
		ContentNode node = contentTree.getNodeById(id);
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * @return the configuration that applies for this editor
	 * @throws IllegalStateException if editor has been closed
	 */
	public final Configuration getConfiguration() {
		checkNotClosed();
		return configuration;
	}

	/**
	 * @return this editor's parent engine
	 */
	public final Engine getEngine() {
		return engine;
	}

	/**
	 * @return the editor's content part, or null if undefined
	 */
	public final ContentPart getPart() {
		return part;
	}

	/**
	 * Get the pen style for the current editor's tools in JSON CSS style
	 * text("color: #FFFFFF; -myscript-pen-width: 2").
	 * 
	 * @return the pen style for the current editor's tools
	 * @throws IllegalStateException if editor has been closed, or if the editor does not have an active tool.
	 */
	public final String getPenStyle() {
		checkNotClosed();
		return NativeFunctions.getPenStyle(nativeRef);
	}

	/**
	 * get the pen style classes.
	 * 
	 * @return the current pen style classes
	 * @throws IllegalStateException if editor has been closed, or if the editor does not have an active tool.
	 */
	public final String getPenStyleClasses() {
		checkNotClosed();
		return NativeFunctions.getPenStyleClasses(nativeRef);
	}

	/**
	 * Get the number of possible redo operations.
	 * 
	 * @return the number of operations that can be redone, 0 if no redo is possible.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final int getPossibleRedoCount() {
		checkNotClosed();
		return NativeFunctions.getPossibleRedoCount(nativeRef);
	}

	/**
	 * Get the number of possible undo operations.
	 * 
	 * @return the number of operations that can be undone, 0 if no undo is
	 *         possible.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final int getPossibleUndoCount() {
		checkNotClosed();
		return NativeFunctions.getPossibleUndoCount(nativeRef);
	}

	/**
	 * @return this editor's parent renderer
	 */
	public final Renderer getRenderer() {
		return renderer;
	}

	/**
	 * Retrieve the current part content in a container root block.
	 * 
	 * @return the container root block of the current part, or null if not found
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final ContentBlock getRootBlock() {
		checkNotClosed();
		// The root comes from the cached tree and is null when no part is set or after a part
		// switch on a closed editor.
		ContentNode node = contentTree.getRoot();
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * Get the array of accepted {@link MimeType} for added data in
	 * {@link #addBlock(float, float, String, MimeType, String)}
	 * 
	 * @param blockType desired block type
	 * @return MimeType array: the MIME type that can be submitted for inserting block, an empty array if not supported.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final MimeType[] getSupportedAddBlockDataMimeTypes(String blockType) {
		checkNotClosed();
		int[] mimeTypesIndexes = NativeFunctions.getSupportedAddBlockDataMimeTypes(nativeRef, blockType);
		MimeType[] mimeTypes = new MimeType[mimeTypesIndexes.length];
		for (int i = 0; i < mimeTypes.length; i++) {
			// The native side returns MimeType ordinals, so the enum declaration order must match
			// the native indexes. An index outside values() throws ArrayIndexOutOfBoundsException.
			mimeTypes[i] = MimeType.values()[mimeTypesIndexes[i]];
		}
		return mimeTypes;
	}

	/**
	 * Get the list of accepted block types.
	 * 
	 * @return the list of accepted types through {@link #addBlock(float, float, String)} and
	 *         {@link #addBlock(float, float, String, MimeType, String)} which is like {"Text", "Drawing", ...}.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final String[] getSupportedAddBlockTypes() {
		checkNotClosed();
		return NativeFunctions.getSupportedAddBlockTypes(nativeRef);
	}

	/**
	 * Get the array of supported export mime types for desired block.
	 * <p>
	 * When exporting, a mime type must be chosen for the output data. Only mime
	 * types in this list are accepted, otherwise the export will error.
	 * 
	 * @param blockContent desired block scope
	 * @return the MIME type that can be submitted for export, or null if export is
	 *         not supported
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final MimeType[] getSupportedExportMimeTypes(ContentBlock blockContent) {
		checkNotClosed();
		int[] mimeTypesIndexes = NativeFunctions.getSupportedExportMimeTypes(nativeRef,
				blockContent == null ? null : blockContent.getId());
		MimeType[] mimeTypes = new MimeType[mimeTypesIndexes.length];
		for (int i = 0; i < mimeTypes.length; i++) {
			// As with block data types, these are MimeType ordinals and depend on the enum order
			// matching the native side.
			mimeTypes[i] = MimeType.values()[mimeTypesIndexes[i]];
		}
		return mimeTypes;
	}

	/**
	 * Get the array of supported import mime types for identified block. If block
	 * is null, it identifies the most suitable function to handle import.
	 * <p>
	 * When importing, a mime type must be chosen for the output data. Only mime
	 * types in this list are accepted, otherwise the import will error.
	 * 
	 * @param blockContent container content block for data import
	 * @return the MIME type that can be imported, or null if import is not
	 *         supported
	 * @throws IllegalStateException if editor has been closed, or if the editor does not have an active part.
	 */
	public final MimeType[] getSupportedImportMimeTypes(ContentBlock blockContent) {
		checkNotClosed();
		int[] mimeTypesIndexes = NativeFunctions.getSupportedImportMimeTypes(nativeRef,
				blockContent == null ? null : blockContent.getId());
		MimeType[] mimeTypes = new MimeType[mimeTypesIndexes.length];
		for (int i = 0; i < mimeTypes.length; i++) {
			// These are MimeType ordinals as well, mapped the same way.
			mimeTypes[i] = MimeType.values()[mimeTypesIndexes[i]];
		}
		return mimeTypes;
	}

	/**
	 * Retrieve the possible next state after conversion of the given
	 * {@code ContentBlock}.
	 * <p>
	 * See &quot;IInk/Overview/Workflow&quot; for a general presentation of the
	 * valid state chain.
	 * 
	 * @param block origin content block
	 * @return the array of reachable state after conversion.
	 * @throws IllegalStateException if editor has been closed
	 */
	public final ConversionState[] getSupportedTargetConversionStates(ContentBlock block) {
		checkNotClosed();
		int[] stateMasks = NativeFunctions.getSupportedTargetConversionStates(nativeRef,
				block == null ? null : block.getId());
		ConversionState[] states = new ConversionState[stateMasks.length];
		for (int i = 0; i < states.length; i++) {
			// This reverses the bit mask used in convert. A returned value that matches none of
			// the three masks leaves a null entry in the result array.
			if (stateMasks[i] == 1 << ConversionState.HANDWRITING.ordinal()) {
				states[i] = ConversionState.HANDWRITING;
			} else if (stateMasks[i] == 1 << ConversionState.DIGITAL_PUBLISH.ordinal()) {
				states[i] = ConversionState.DIGITAL_PUBLISH;
			} else if (stateMasks[i] == 1 << ConversionState.DIGITAL_EDIT.ordinal()) {
				states[i] = ConversionState.DIGITAL_EDIT;
			}
		}
		return states;
	}

	/**
	 * Get the current theme, which is a CSS stylesheet.
	 * 
	 * @return the current theme.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final String getTheme() {
		checkNotClosed();
		return NativeFunctions.getTheme(nativeRef);
	}

	/**
	 * Get the requested undo stack entry's (redone entry) id
	 * 
	 * @param index desired entry index in undo stack
	 * @return the redone entry id.
	 * @throws IllegalStateException    if editor has been closed
	 * @throws IndexOutOfBoundsException if index is out of bound
	 */
	public final String getUndoRedoIdAt(int index) {
		checkNotClosed();
		return NativeFunctions.getUndoRedoIdAt(nativeRef, index);
	}

	/**
	 * Get the current index of undo/redo stack.
	 * 
	 * @return the current index of undo/redo stack (-1 if empty)
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final int getUndoStackIndex() {
		checkNotClosed();
		return NativeFunctions.getUndoStackIndex(nativeRef);
	}

	/**
	 * get the view height in pixels
	 * 
	 * @return the view height in pixels
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final int getViewHeight() {
		checkNotClosed();
		return NativeFunctions.getViewHeight(nativeRef);
	}

	/**
	 * get the view width in pixels
	 * 
	 * @return the view width in pixels
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final int getViewWidth() {
		checkNotClosed();
		return NativeFunctions.getViewWidth(nativeRef);
	}

	/**
	 * Retrieve a container block that holds the pointer coordinates. In case of a
	 * containers nested within a common parent, this returns the inner-most
	 * container.
	 * 
	 * @param x the horizontal coordinate
	 * @param y the vertical coordinate
	 * @return The matching node, which can be a subnode of the actually tapped
	 *         {@link ContentBlock}, or null if no container block at this location.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final ContentBlock hitBlock(float x, float y) {
		checkNotClosed();
		String id = NativeFunctions.hitBlock(nativeRef, x, y);
		// The native hit test returns an id that is resolved against the cached tree. If that id
		// is not in the tree, the result is null.
		ContentNode node = contentTree.getNodeById(id);
		return node == null ? null : new ContentBlock(part, node);
	}

	/**
	 * Import external data to the specified container, e.g. to load in the IIM or
	 * MMX format. To be successful, the block needs to be a container block of
	 * compatible type (Text accepts only Text, and Drawing accept Text and Drawing,
	 * Math accepts only Math and Drawing). A null container block will make the
	 * data flow to the newly added compatible container best located, with priority
	 * to the latest block on screen. If no valid block is found (only nodes typed
	 * as ContentPart can be written), a new one is instantiated for this purpose.
	 * 
	 * @param mimeType lenient mime type to describe the input string (see
	 *                 "Export/Import" formats table)
	 * @param string   the input string data to be imported
	 * @param block    container block to target a specific container
	 * @throws IllegalStateException        if editor has been closed
	 * @throws UnsupportedOperationException if editor does not support import operations or if the editor does not
							have an active part
	 */
	public final void import_(MimeType mimeType, String string, ContentBlock block) throws IllegalStateException {
		checkNotClosed();
		// mimeType is dereferenced without a check, so null throws NullPointerException. A null
		// block lets the native side choose the target container.
		NativeFunctions.doImport(nativeRef, mimeType.ordinal(), string, block == null ? null : block.getId());
	}

	/**
	 * @return true if editor has been closed (ie. {@link #close()} has been called.
	 */
	public final boolean isClosed() {
		return nativeRef == 0;
	}

	/**
	 * Check if a container block has no content. Since a newly created container
	 * block will still have a small height, an area will always be there. The
	 * height of a new container block will increase when the user draws in it.
	 * 
	 * @param block the content block to check
	 * @return true if empty, false if not empty
	 * @throws IllegalStateException    if editor has been closed.
	 * @throws IndexOutOfBoundsException if block cannot be found with specified id
	 */
	public final boolean isEmpty(ContentBlock block) {
		checkNotClosed();
		return NativeFunctions.isEmpty(nativeRef, block == null ? null : block.getId());
	}

	/**
	 * A method that allows checking if editor is currently in an idle state
	 * (recognition and autoConvert workers are not running).
	 * 
	 * @return true if idle, otherwise false.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final boolean isIdle() {
		checkNotClosed();
		return NativeFunctions.isIdle(nativeRef);
	}

	/**
	 * Return true if the current mode is {@link InteractiveMode#HAND}, and we
	 * allow panning the viewport.
	 * 
	 * @return true if view panning is allowed
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final boolean isScrollAllowed() {
		checkNotClosed();
		return NativeFunctions.isScrollAllowed(nativeRef);
	}

	/**
	 * List all registered style classes (supports wildcards search)
	 * 
	 * @param func the name filter function, or null
	 * @return a map with a list of CSS style identifiers and the corresponding
	 *         styles
	 * @throws IllegalStateException if editor has been closed
	 */
	public final Map<String, Style> listStyleClasses(IPredicate<String> func) {
		checkNotClosed();
		return NativeFunctions.listStyleClasses(nativeRef, func);
	}

	/**
	 * Error events do not touch the content tree and are sent even after close, because no
	 * nativeRef check is made here.
	 */
	final void onError(final String blockId, final String message) {
		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				l.onError(Editor.this, blockId, message);
			}
		});
	}

	final void partChanged() {
		// The old tree is dropped first so that, if the editor is closed and no rebuild happens,
		// getRootBlock and getBlockById find nothing instead of returning nodes of the previous
		// part.
		contentTree.setRoot(null);

		// After close() nativeRef is 0, so the tree cannot be rebuilt, but listeners are still
		// notified below.
		if (nativeRef != 0) {
			contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
		}

		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				l.partChanged(Editor.this);
			}
		});
	}

	/**
	 * Sent before the part switch, with the old and new parts as given; either may be null.
	 */
	final void partChanging(final ContentPart oldPart, final ContentPart newPart) {
		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				l.partChanging(Editor.this, oldPart, newPart);
			}
		});
	}

	/**
	 * Paste the clipboard content to the specified location.
	 * <p>
	 * The clipboard content must be compatible with the specified location:
	 * <ul>
	 * <li>When pasting to a text paragraph, the content type should be
	 * "application/vnd.myscript.jiix" and only its "text" node is considered.
	 * <li>When pasting to a drawing block, the content type should be "image/*" and
	 * only its "content" node is considered.
	 * <li>When pasting to a math block, the content type should be
	 * "application/vnd.myscript.jiix" and only its "symbols" node is considered.
	 * </ul>
	 * 
	 * @param x the horizontal coordinate of the request *in the view coordinate space*
	 * @param y the vertical coordinate of the request *in the view coordinate space*
	 * @throws IllegalStateException if editor has been closed
	 */
	public final void paste(float x, float y) throws IllegalStateException {
		checkNotClosed();
		NativeFunctions.paste(nativeRef, x, y);
	}

	/**
	 * Cancel a pointer event.
	 * <p>
	 * To be used when the gesture has to be ignored, e.g. when 2 fingers are used
	 * for a gesture.
	 * 
	 * @param pointerId pointer id
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void pointerCancel(int pointerId) {
		checkNotClosed();
		NativeFunctions.pointerCancel(nativeRef, pointerId);
	}

	/**
	 * Pass origin and time for a new stroke.
	 * 
	 * @param x the horizontal coordinate, in the view coordinate space
	 * @param y the vertical coordinate, in the view coordinate space
	 * @param t the time where pointer down is happening
	 * @param f the force value
	 * @param type the pointer event type
	 * @param pointerId Id of the pointer
	 * @return the hit block id, can be a subnode of an actually hit
	 *         {@link ContentBlock}, or null if nothing is hit.
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final String pointerDown(float x, float y, long t, float f, PointerType type, int pointerId) {
		checkNotClosed();
		// The pointer type is passed to the native side as its enum ordinal, so a null type throws
		// NullPointerException.
		return NativeFunctions.pointerDown(nativeRef, x, y, t, f, type.ordinal(), pointerId);
	}

	/**
	 * Post a list of primitive pointer events that will be decoded for high level gesture
	 * management.
	 * <p>
	 * Passing events with this method calls directly the native pointerEvents
	 * method. Events are passed in a deeply serialized container array that wraps native
	 * float and int primitives.
	 * 
	 * @param data the array of PointerEvents
	 * @param preventInertia if true, start a new gesture, and do not use previous
	 *            event history
	 * @throws NullPointerException  if the data array provided is null
	 * @throws IllegalStateException if editor has been closed
	 */
	public final void pointerEvents(PointerEvent[] data, boolean preventInertia) {
		checkNotClosed();

		// The null check comes after the closed check, so a closed editor reports
		// IllegalStateException first.
		if (data == null) {
			throw new NullPointerException("Event array is required");
		}

		NativeFunctions.pointerEvents(nativeRef, data, preventInertia);
	}

	/**
	 * Pass moving location for previously defined stroke.
	 * 
	 * @param x the horizontal coordinate, in the view coordinate space
	 * @param y the vertical coordinate, in the view coordinate space
	 * @param t the time where pointer move is happening
	 * @param f the force value
	 * @param type the pointer event type
	 * @param pointerId Id of the pointer
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void pointerMove(float x, float y, long t, float f, PointerType type, int pointerId) {
		checkNotClosed();
		NativeFunctions.pointerMove(nativeRef, x, y, t, f, type.ordinal(), pointerId);
	}

	/**
	 * Pass origin and time for ending stroke.
	 * 
	 * @param x the horizontal coordinate, in the view coordinate space
	 * @param y the vertical coordinate, in the view coordinate space
	 * @param t the time where pointer up is happening
	 * @param f the force value
	 * @param type the pointer event type
	 * @param pointerId Id of the pointer
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void pointerUp(float x, float y, long t, float f, PointerType type, int pointerId) {
		checkNotClosed();
		NativeFunctions.pointerUp(nativeRef, x, y, t, f, type.ordinal(), pointerId);
	}

	/**
	 * Restore the model rolled back by the previous undo operation.
	 * 
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void redo() {
		checkNotClosed();
		NativeFunctions.redo(nativeRef);
	}

	/**
	 * Remove a block.
	 * 
	 * @throws IllegalStateException    if editor has been closed.
	 * @throws IndexOutOfBoundsException if block cannot be found with specified id
	 */
	public final void removeBlock(ContentBlock block) {
		checkNotClosed();
		// block is dereferenced without a null check. The tree is rebuilt afterwards so the
		// removed block can no longer be found by id.
		NativeFunctions.removeBlock(nativeRef, block.getId());
		contentTree.setRoot(NativeFunctions.createContentNodes(nativeRef, contentTree));
	}

	/**
	 * Remove an editor listener.
	 * 
	 * @param listener listener to remove
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void removeListener(IEditorListener listener) {
		checkNotClosed();
		listeners.remove(listener);
	}

	final void selectionChanged(final String[] blockIds) {
		listeners.forEach(new ListenerList.Consumer<IEditorListener>() {

			@Override
			public void accept(IEditorListener l) {
				// selectionChanged reaches only IEditorListener2 implementations. Unlike content
				// events, it does not rebuild the content tree.
				if (l instanceof IEditorListener2) {
					((IEditorListener2) l).selectionChanged(Editor.this, blockIds);
				}
			}
		});
	}

	/**
	 * This hands the provider to the native editor, which uses it for text measurement.
	 */
	public final void setFontMetricsProvider(IFontMetricsProvider provider) {
		checkNotClosed();
		NativeFunctions.setFontMetricsProvider(nativeRef, provider);
	}

	/**
	 * Set a {@link ContentPart} as the editor's current model. The specified part
	 * becomes opened, i.e. it can be read or written through the editor.
	 * 
	 * @param part content part to set
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void setPart(ContentPart part) {
		checkNotClosed();

		// A closed part is rejected before any event is sent or any state changes.
		if (part != null) {
			part.checkNotClosed();
		}

		// Reassigning the part already set returns here, so no partChanging or partChanged event
		// fires and the content tree is not rebuilt. This check runs after the closed-part check,
		// so passing an already set but closed part still throws.
		if (part == this.part) {
			return;
		}

		// Listeners get partChanging while this.part still holds the old part, so getPart() called
		// from a listener returns the old part at this point.
		partChanging(this.part, part);

		// The Java field is updated before the native call, so listeners reached from native
		// callbacks during setPart already see the new part through getPart().
		this.part = part;
		// A null part detaches the editor by sending native reference 0.
		NativeFunctions.setPart(nativeRef, part == null ? 0L : part.nativeRef);

		// partChanged rebuilds the content tree from the new native part and then notifies
		// listeners, so they can query blocks of the new part.
		partChanged();
	}

	/**
	 * Set the pen style for the current editor's tools in JSON CSS style
	 * text("color: #FFFFFF; -myscript-pen-width: 2").
	 * <p>
	 * This policy requires a part to be opened. When a part is created, the
	 * editor's parent renderer theme is copied and this policy is set to
	 * "inkMode": "normal".
	 * 
	 * @param style CSS inline style for the editor's pens
	 * @throws IllegalStateException if editor has been closed.
	 * @throws IllegalStateException if an illegal parameter has been declared in style. do nothing
	 * @throws IllegalStateException if there is not opened part
	 */
	public final void setPenStyle(String style) {
		checkNotClosed();
		NativeFunctions.setPenStyle(nativeRef, style);
	}

	/**
	 * set the pen style classes
	 * 
	 * @param classes the pen style classes to set
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void setPenStyleClasses(String classes) {
		checkNotClosed();
		NativeFunctions.setPenStyleClasses(nativeRef, classes);
	}

	/**
	 * set editor theme, accepts CSS formatted text
	 * 
	 * @param theme the theme to set
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void setTheme(String theme) {
		checkNotClosed();
		NativeFunctions.setTheme(nativeRef, theme);
	}

	/**
	 * set the view size in pixels. setViewSize is called on renderer an all bound
	 * editors
	 * 
	 * @param width  the new width in pixels
	 * @param height the new height in pixels
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void setViewSize(int width, int height) {
		checkNotClosed();
		NativeFunctions.setViewSize(nativeRef, width, height);
	}

	/**
	 * A method that allows undoing current editor's state by the most recent
	 * graphic primitive or editing operation.
	 * 
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void undo() {
		checkNotClosed();
		NativeFunctions.undo(nativeRef);
	}

	/**
	 * Wait for editor to complete any compile, clipper, or recognition job.
	 As this is a blocking operation, it should be avoided on the UI thread.
	 * 
	 * @throws IllegalStateException if editor has been closed.
	 */
	public final void waitForIdle() {
		checkNotClosed();
		NativeFunctions.waitForIdle(nativeRef);
	}

	/**
	 * The engine and renderer are kept only to be returned by the getters, which work even after
	 * close.
	 */
	private Engine engine;
	private Renderer renderer;
	/**
	 * Package-private so other classes in this package can pass the native editor handle; 0 means
	 * closed.
	 */
	long nativeRef;
	private ContentPart part;
	private ListenerList<IEditorListener> listeners;
	private ContentTree contentTree;
	private Configuration configuration;
}
