/*
 * Loads the JNI libraries once, in the static initializer that runs when the class is first used,
 * with init as an empty hook that forces this; it also converts between integer bit masks and Java
 * enum sets for render layers and path operations. Bit i of a mask stands for the enum constant
 * with ordinal i, so reordering those enums changes every mask.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.IPath;

import java.util.EnumSet;
import java.util.Locale;

/**
 * <p>The class in charge of loading the JNI native libraries.</p>
 */
public class NativeLibrary
{
  static
  {
    // Only the exact value "true" skips loading; any other value, or no property at all, loads the
    // libraries.
    final boolean is_in_test_environment = "true".equals(System.getProperty("IINK_PREVENT_NATIVE_LIBS_LOADING")); 
    if (!is_in_test_environment)
      loadLibraries();
  }

  public static void init() {}

  private static final void loadLibraries()
  {
    // The "" default avoids a NullPointerException from toLowerCase when the property is absent.
    String name = System.getProperty("java.vm.name", "").toLowerCase(Locale.US);
    if (name.equals("dalvik"))
    {
      // on Android, the shared C++ runtime is loaded before the engine libraries
      System.loadLibrary("c++_shared");
    }

    // A library that cannot be found makes System.loadLibrary throw UnsatisfiedLinkError from the
    // static initializer, and later uses of this class then fail with NoClassDefFoundError.
    System.loadLibrary("MyScriptEngine");
    System.loadLibrary("iink");
  }

  /**
   * Accepts only a mask with exactly one layer bit set; a mask with two bits set, or 0, returns
   * null, and such masks must go through getLayerSet instead.
   */
  static final IRenderTarget.LayerType getLayer(int mask)
  {
    if (mask == (1 << IRenderTarget.LayerType.BACKGROUND.ordinal()))
      return IRenderTarget.LayerType.BACKGROUND;
    else if (mask == (1 << IRenderTarget.LayerType.MODEL.ordinal()))
      return IRenderTarget.LayerType.MODEL;
    else if (mask == (1 << IRenderTarget.LayerType.TEMPORARY.ordinal()))
      return IRenderTarget.LayerType.TEMPORARY;
    else if (mask == (1 << IRenderTarget.LayerType.CAPTURE.ordinal()))
      return IRenderTarget.LayerType.CAPTURE;
    else
      return null;
  }
  
  /**
   * Tests each bit separately, so a mask naming several layers yields all of them, bits matching
   * no layer are ignored, and 0 gives an empty set.
   */
  static final EnumSet<IRenderTarget.LayerType> getLayerSet(int mask)
  {
    EnumSet<IRenderTarget.LayerType> set = EnumSet.noneOf(IRenderTarget.LayerType.class);

    if ((mask & (1 << IRenderTarget.LayerType.BACKGROUND.ordinal())) != 0)
      set.add(IRenderTarget.LayerType.BACKGROUND);

    if ((mask & (1 << IRenderTarget.LayerType.MODEL.ordinal())) != 0)
      set.add(IRenderTarget.LayerType.MODEL);

    if ((mask & (1 << IRenderTarget.LayerType.TEMPORARY.ordinal())) != 0)
      set.add(IRenderTarget.LayerType.TEMPORARY);

    if ((mask & (1 << IRenderTarget.LayerType.CAPTURE.ordinal())) != 0)
      set.add(IRenderTarget.LayerType.CAPTURE);

    return set;
  }
  
  /**
   * Encodes only CURVE_OPS, QUAD_OPS and ARC_OPS, so any other constant in the set contributes no
   * bit.
   */
  static final int getPathUnsupportedOperations(IPath path)
  {
    EnumSet<IPath.OperationType> set = path.unsupportedOperations();

    int value = 0;

    if (set.contains(IPath.OperationType.CURVE_OPS))
      value |= (1 << IPath.OperationType.CURVE_OPS.ordinal());

    if (set.contains(IPath.OperationType.QUAD_OPS))
      value |= (1 << IPath.OperationType.QUAD_OPS.ordinal());

    if (set.contains(IPath.OperationType.ARC_OPS))
      value |= (1 << IPath.OperationType.ARC_OPS.ordinal());

    return value;
  } 
}
