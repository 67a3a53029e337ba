/*
 * Java handle on a native content package, addressed through nativeRef and paired with the Engine
 * that created it. Apart from close and isClosed, every method first calls checkNotClosed and then
 * delegates to NativeFunctions. A nativeRef of 0 marks the package as closed: close destroys the
 * native package once and zeroes the field. Methods that take a ContentPart or ParameterSet also
 * check that argument. Parts and metadata come back as new wrappers around native references.
 */
package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ContentPackage implements IAutoCloseable
{
  /**
   * Used only by createPart, to check the requested type against the engine's supported part
   * types.
   */
  Engine engine;
  long nativeRef;

  ContentPackage(Engine engine, long nativeRef)
  {
    this.engine = engine;
    this.nativeRef = nativeRef;
  }

  private void checkNotClosed()
  {
    if (nativeRef == 0)
    {
      throw new IllegalStateException(ContentPackage.class.getName() + " closed");
    }
  }

  public final ContentPart clonePart(ContentPart part)
  {
    checkNotClosed();
    part.checkNotClosed();
    return new ContentPart(this, NativeFunctions.clonePart(nativeRef, part.nativeRef));
  }

  @Override
  public final void close()
  {
    // A second close finds nativeRef already 0 and does nothing.
    if (nativeRef != 0)
    {
      NativeFunctions.destroyPackage(nativeRef);
      nativeRef = 0;
    }
  }

  public final ContentPart createPart(String partType) throws IllegalArgumentException
  {
    checkNotClosed();
    // The type is validated in Java before the native call, so an unsupported type fails with
    // IllegalArgumentException naming that type.
    if (!Arrays.asList(engine.getSupportedPartTypes()).contains(partType))
    {
      throw new IllegalArgumentException("Invalid part type: " + partType);
    }
    return new ContentPart(this, NativeFunctions.createPart(nativeRef, partType));
  }

  public final void extractObject(String id, File file) throws IOException, IllegalArgumentException
  {
    checkNotClosed();
    // The absolute path is passed on, so a relative File resolves against the process working
    // directory.
    NativeFunctions.extractObject(nativeRef, id, file.getAbsolutePath());
  }

  public final ParameterSet getMetadata()
  {
    checkNotClosed();
    return new ParameterSet(NativeFunctions.getPackageMetadata(nativeRef));
  }

  public final ContentPart getPart(int index) throws IndexOutOfBoundsException
  {
    checkNotClosed();
    // Each call builds a new ContentPart, so two calls with the same index return distinct Java
    // objects, each with its own close.
    return new ContentPart(this, NativeFunctions.getPartByIndex(nativeRef, index));
  }

  public final ContentPart getPart(String id) throws IllegalArgumentException
  {
    checkNotClosed();
    return new ContentPart(this, NativeFunctions.getPartById(nativeRef, id));
  }

  public final int getPartCount()
  {
    checkNotClosed();
    return NativeFunctions.getPartCount(nativeRef);
  }

  public final int indexOfPart(ContentPart part)
  {
    checkNotClosed();
    part.checkNotClosed();
    return NativeFunctions.indexOfPart(nativeRef, part.nativeRef);
  }

  public final boolean isClosed()
  {
    return nativeRef == 0;
  }

  public final void removePart(ContentPart part) throws IllegalArgumentException
  {
    checkNotClosed();
    part.checkNotClosed();
    NativeFunctions.removePart(nativeRef, part.nativeRef);
  }

  /**
   * Saves the package into its current file, see {@link #saveAs(File)} and {@link #saveToTemp()}.
   *
   * @throws IOException An exception occurred while saving the package.
   */
  public final void save() throws IOException
  {
    checkNotClosed();
    NativeFunctions.save(nativeRef);
  }

  /**
   * Saves the package into the given file.
   *
   * @param file          The file to which to save the package
   * @throws IOException An exception occurred while saving the package.
   */
  public final void saveAs(File file) throws IOException
  {
    checkNotClosed();
    // As with extractObject, a relative File is resolved to an absolute path before the native
    // call.
    NativeFunctions.saveAs(nativeRef, file.getAbsolutePath());
  }

  /**
   * Saves this package to a temporary location.
   *
   * @throws IOException An exception occurred while saving the package.
   */
  public final void saveToTemp() throws IOException
  {
    checkNotClosed();
    NativeFunctions.saveToTemp(nativeRef);
  }

  public final void setMetadata(ParameterSet metadata)
  {
    checkNotClosed();
    metadata.checkNotClosed();
    NativeFunctions.setPackageMetadata(nativeRef, metadata.nativeRef);
  }
}
