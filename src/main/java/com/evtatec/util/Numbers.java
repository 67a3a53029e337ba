package com.evtatec.util;

/**
 * Hash codes of primitive fields, consistent with comparing them by ==, so 0.0 and -0.0 share one
 * hash code.
 */
public final class Numbers
{
  private Numbers()
  {
  }

  public static int hashCode(int value)
  {
    return value;
  }

  public static int hashCode(long value)
  {
    return Long.hashCode(value);
  }

  public static int hashCode(float value)
  {
    // -0.0f == 0.0f, yet Float.hashCode differs for the two, so -0.0f is hashed as 0.0f.
    return Float.hashCode(value == 0.0f ? 0.0f : value);
  }

  public static int hashCode(double value)
  {
    // Same folding of -0.0 for double.
    return Double.hashCode(value == 0.0 ? 0.0 : value);
  }

  /**
   * True when a and b differ by at most 1e-6, taken relative to the larger magnitude once that
   * exceeds 1.
   */
  public static boolean isNear(double a, double b)
  {
    // For example, 1000 and 1000.0009 are near, because the tolerance is 1e-6 * 1000 = 0.001.
    return Math.abs(a - b) <= 1e-6 * Math.max(1.0, Math.max(Math.abs(a), Math.abs(b)));
  }
}
