package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

import java.io.File;
import java.io.IOException;

/**
 * <p>The entry point of the iink SDK. It lets you create
 * {@link ContentPackage}, {@link Editor} and {@link Renderer} instances.</p>
 *
 * <p>Instances are created with the factory method {@link #create(byte[])}, which expects
 * a certificate to be passed in.</p>
 */
public class Engine implements IAutoCloseable
{
  /**
   * Handle to the native engine; zero means closed, and every method except close and isClosed
   * checks it before use.
   */
  long nativeRef;

  /**
   * Wraps the native configuration fetched at construction; it is closed and dropped before the
   * engine itself is destroyed.
   */
  private Configuration configuration;

  private Engine(byte[] certificate)
  {
    // The native engine must exist before its configuration can be fetched, so these two steps
    // cannot be swapped.
    nativeRef = NativeFunctions.createEngine(certificate);
    configuration = new Configuration(NativeFunctions.getConfiguration(nativeRef));
  }

  /**
   * Guards every native call, since passing a zero handle to the native side would use a destroyed
   * engine.
   */
  private final void checkNotClosed()
  {
    if (nativeRef == 0L)
      throw new IllegalStateException(Engine.class.getName() + " closed");
  }

  /**
   * Engine factory.
   *
   * @param certificate a certificate that proves you are authorized to use iink.
   * @return the engine instance.
   * @throws NullPointerException if the certificate is null.
   * @throws IllegalArgumentException if the certificate parameter fails to match a valid certificate.
   */
  public static final Engine create(byte[] certificate) throws IllegalArgumentException
  {
    // Rejected here so the native side never receives a null certificate.
    if (certificate == null) throw new NullPointerException("certificate is required");

    return new Engine(certificate);
  }

  /**
   * Destroys internal state of the object maintained by the native library.
   */
  @Override
  public final void close()
  {
    // The configuration is released before the engine it belongs to; calling close again is
    // harmless because both fields are reset.
    if (configuration != null)
    {
      configuration.close();
      configuration = null;
    }

    if (nativeRef != 0L)
    {
      // Resetting the handle right after destroying it makes a second close a no-op and makes
      // later calls fail in checkNotClosed.
      NativeFunctions.destroyEngine(nativeRef);
      nativeRef = 0L;
    }
  }

  /**
   * Creates an {@link Editor}, linked to this engine.
   *
   * @param renderer the renderer
   * @return the editor
   */
  public final Editor createEditor(Renderer renderer)
  {
    checkNotClosed();

    return new Editor(this, renderer);
  }

  /**
   * Creates a content package.
   *
   * @param path the path of the package to create.
   *
   * @return the content package.
   *
   * @throws IOException if something goes wrong accessing the disk
   */
  public final ContentPackage createPackage(String path) throws IOException
  {
    checkNotClosed();

    // CREATE_NEW is passed as its ordinal, so the native side relies on the order of the
    // PackageOpenOption constants.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, PackageOpenOption.CREATE_NEW.ordinal()));
  }

  /**
   * Creates a content package.
   *
   * @param file the path of the package to create.
   *
   * @return the content package.
   *
   * @throws IOException if something goes wrong accessing the disk
   */
  public final ContentPackage createPackage(File file) throws IOException
  {
    checkNotClosed();

    // The absolute path is sent so the native side does not resolve a relative path against its
    // own working directory.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), PackageOpenOption.CREATE_NEW.ordinal()));
  }

  /**
   * Creates a parameter set.
   *
   * @return the parameter set.
   */
  public final ParameterSet createParameterSet()
  {
    checkNotClosed();

    // The native handle is wrapped at once; the returned ParameterSet owns it from then on.
    return new ParameterSet(NativeFunctions.createParameterSet(nativeRef));
  }

  /**
   * Creates a recognition asset builder.
   *
   * @return the recognition asset builder.
   */
  public final RecognitionAssetsBuilder createRecognitionAssetsBuilder()
  {
    checkNotClosed();

    return new RecognitionAssetsBuilder(NativeFunctions.createRecognitionAssetsBuilder(nativeRef));
  }

  /**
   * Creates a {@link Renderer}, linked to this engine.
   *
   * @param dpiX the horizontal resolution in DPI.
   * @param dpiY the vertical resolution in DPI.
   * @param renderTarget the {@link IRenderTarget} you want to draw.
   *
   * @return the renderer
   */
  public final Renderer createRenderer(float dpiX, float dpiY, IRenderTarget renderTarget)
  {
    checkNotClosed();

    return new Renderer(this, dpiX, dpiY, renderTarget);
  }

  /**
   * Deletes a content package from disk.
   *
   * @param path the path of the package to delete.
   *
   * @throws IOException if something goes wrong while accessing the disk
   * @throws IllegalArgumentException if the package cannot be deleted
   */
  public final void deletePackage(String path) throws IOException, IllegalArgumentException
  {
    checkNotClosed();

    NativeFunctions.deletePackage(nativeRef, path);
  }

  /**
   * Deletes a content package from disk.
   *
   * @param file the package to delete.
   *
   * @throws IOException if something goes wrong while accessing the disk
   * @throws IllegalArgumentException if the package cannot be deleted
   */
  public final void deletePackage(File file) throws IOException, IllegalArgumentException
  {
    checkNotClosed();

    NativeFunctions.deletePackage(nativeRef, file.getAbsolutePath());
  }

  /**
   * The {@link Configuration} linked to this engine.
   *
   * @return the {@link Configuration}
   */
  public final Configuration getConfiguration()
  {
    checkNotClosed();

    // The same Configuration instance is returned on every call until the engine is closed.
    return configuration;
  }

  /**
   * List of part types of the {@link ContentPackage}s supported by the engine.
   *
   * @return the part types
   */
  public final String[] getSupportedPartTypes()
  {
    checkNotClosed();

    return NativeFunctions.getSupportedPartTypes(nativeRef);
  }

  /**
   * Tells whether the engine was closed or not.
   */
  public final boolean isClosed()
  {
    // Unlike the other methods this does not throw once closed, so callers can test the state
    // safely.
    return nativeRef == 0L;
  }

  /**
   * Opens a part package.
   *
   * @param path the path of the package to be opened.
   *
   * @return the part package.
   *
   * @throws IOException if there was an error while opening the part package.
   */
  public final ContentPackage openPackage(String path) throws IOException
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, PackageOpenOption.EXISTING.ordinal()));
  }

  /**
   * Opens a part package.
   *
   * @param file the package to be opened.
   *
   * @return the part package.
   *
   * @throws IOException if there was an error while opening the part package.
   */
  public final ContentPackage openPackage(File file) throws IOException
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), PackageOpenOption.EXISTING.ordinal()));
  }

  /**
   * Opens a part package.
   *
   * @param path the path of the package to be opened.
   * @param openOption the open option.
   *
   * @return the part package.
   *
   * @throws IOException if there was an error while opening the part package.
   */
  public final ContentPackage openPackage(String path, PackageOpenOption openOption) throws IOException
  {
    checkNotClosed();

    // Like the other overloads, the option travels as an ordinal, so reordering PackageOpenOption
    // changes how packages are opened.
    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, path, openOption.ordinal()));
  }

  /**
   * Opens a part package.
   *
   * @param file the package to be opened.
   * @param openOption the open option.
   *
   * @return the part package.
   *
   * @throws IOException if there was an error while opening the part package.
   */
  public final ContentPackage openPackage(File file, PackageOpenOption openOption) throws IOException
  {
    checkNotClosed();

    return new ContentPackage(this, NativeFunctions.openPackage(nativeRef, file.getAbsolutePath(), openOption.ordinal()));
  }
}
