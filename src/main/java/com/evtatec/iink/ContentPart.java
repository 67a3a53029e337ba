/*
 * Java handle on a native content part that keeps a link to the ContentPackage that produced it. A
 * nativeRef of 0 marks it as closed: close destroys the native part once and zeroes the field.
 * Every native-backed method calls checkNotClosed first, and that check is package-visible so
 * ContentPackage can validate parts passed to it.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.util.IAutoCloseable;

public class ContentPart implements IAutoCloseable
{
  ContentPackage parent;
  long nativeRef;

  ContentPart(ContentPackage pkg, long nativeRef)
  {
    this.parent = pkg;
    this.nativeRef = nativeRef;
  }

  final void checkNotClosed()
  {
    if (nativeRef == 0)
    {
      throw new IllegalStateException(ContentPart.class.getName() + " closed");
    }
  }

  @Override
  public final void close()
  {
    if (nativeRef != 0)
    {
      NativeFunctions.destroyPart(nativeRef);
      nativeRef = 0;
    }
  }

  public final String getId()
  {
    checkNotClosed();
    return NativeFunctions.getPartId(nativeRef);
  }

  public final ParameterSet getMetadata()
  {
    checkNotClosed();
    return new ParameterSet(NativeFunctions.getPartMetadata(nativeRef));
  }

  public final ContentPackage getPackage()
  {
    // Performs no closed check, so the owning package is still reachable after close.
    return parent;
  }

  public final String getType()
  {
    checkNotClosed();
    return NativeFunctions.getPartType(nativeRef);
  }

  public Rectangle getViewBox()
  {
    checkNotClosed();
    return NativeFunctions.getPartViewBox(nativeRef);
  }

  public final boolean isClosed()
  {
    return nativeRef == 0;
  }

  public final void setMetadata(ParameterSet metadata)
  {
    checkNotClosed();
    metadata.checkNotClosed();
    NativeFunctions.setPartMetadata(nativeRef, metadata.nativeRef);
  }

}
