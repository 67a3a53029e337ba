package com.evtatec.iink;

/**
 * How Engine.openPackage treats the package file; sent to the native side as its ordinal.
 */
public enum PackageOpenOption
{
  /**
   * Ordinal 0. Reordering changes what the native side receives for each option.
   */
  EXISTING,
  CREATE_NEW,
}
