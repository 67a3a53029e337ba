package com.evtatec.util;

/**
 * Implemented by every wrapper that owns a native handle; close releases that handle.
 */
public interface IAutoCloseable
{
  /**
   * After close the wrapper no longer owns its native handle.
   */
  void close();
}
