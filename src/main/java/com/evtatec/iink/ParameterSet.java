/*
 * Wraps a native parameter-set handle and forwards typed reads and writes, each addressed by a
 * path string, to NativeFunctions. A handle of 0 marks the object as closed. Every accessor calls
 * checkNotClosed first, so any use after close throws IllegalStateException.
 */
package com.evtatec.iink;

import com.evtatec.util.IAutoCloseable;

public class ParameterSet implements IAutoCloseable
{
  /**
   * The owned native handle; it becomes 0 once close has released it.
   */
  long nativeRef;

  ParameterSet(long nativeRef)
  {
    this.nativeRef = nativeRef;
  }

  protected final void checkNotClosed()
  {
    if (this.nativeRef == 0L)
    {
      throw new IllegalStateException(getClass().getName() + " closed");
    }
  }

  public final void close()
  {
    // This guard makes close idempotent: a second call does nothing and never frees the handle
    // twice.
    if (this.nativeRef != 0L)
    {
      NativeFunctions.destroyParameterSet(this.nativeRef);
      this.nativeRef = 0L;
    }
  }

  public final Boolean getBoolean(String path)
  {
    checkNotClosed();
	  return NativeFunctions.getBoolean(this.nativeRef, path);
  }

  public final Number getNumber(String path)
  {
    checkNotClosed();
	  return NativeFunctions.getNumber(this.nativeRef, path);
  }

  public final ParameterSet getSection(String path)
  {
    checkNotClosed();
	  // The section comes back as a separate ParameterSet that wraps a new handle and has its own
	  // close.
	  return new ParameterSet(NativeFunctions.getSection(this.nativeRef, path));
  }

  public final String getString(String path)
  {
    checkNotClosed();
	  return NativeFunctions.getString(this.nativeRef, path);
  }

  public final String[] getStringArray(String path)
  {
    checkNotClosed();
	  return NativeFunctions.getStringArray(this.nativeRef, path);
  }

  public final void inject(String jsonPath)
  {
    checkNotClosed();
	  NativeFunctions.injectJson(this.nativeRef, jsonPath);
  }

  public final boolean isClosed()
  {
	  return this.nativeRef == 0L;
  }

  public final void setBoolean(String path, Boolean value)
  {
    checkNotClosed();
	  NativeFunctions.setBoolean(this.nativeRef, path, value);
  }

  public final void setNumber(String path, Number value)
  {
    checkNotClosed();
	  // Numbers cross to native code as doubles, so a Long above 2^53 loses precision (2^53+1 is
	  // stored as 2^53), and a null value throws NullPointerException here.
	  NativeFunctions.setNumber(this.nativeRef, path, value.doubleValue());
  }

  public final void setString(String path, String value)
  {
    checkNotClosed();
	  NativeFunctions.setString(this.nativeRef, path, value);
  }

  public final void setStringArray(String path, String[] values)
  {
    checkNotClosed();
	  NativeFunctions.setStringArray(this.nativeRef, path, values);
  }

   public final Boolean getBoolean(String path, boolean defaultValue)
  {
      checkNotClosed();

      // Same as the one-argument getBoolean, but it also hands defaultValue to the native lookup.
      return NativeFunctions.getBoolean2(this.nativeRef, path, defaultValue);
  }
  
  public final Number getNumber(String path, Number defaultValue)
  {
      checkNotClosed();

      // defaultValue is unboxed to double before the call, so a null default throws
      // NullPointerException.
      return NativeFunctions.getNumber2(this.nativeRef, path, defaultValue.doubleValue());
  }
  
  public final String getString(String path, String defaultValue)
  {
      checkNotClosed();

      return NativeFunctions.getString2(this.nativeRef, path, defaultValue);
  }

  public final String[] getStringArray(String path, String[] defaultValue)
  {
      checkNotClosed();

      return NativeFunctions.getStringArray2(this.nativeRef, path, defaultValue);
  }
}
