package com.evtatec.iink;

/**
 * Told when the native side changes a {@link Configuration}.
 */
public interface IConfigurationListener
{
  /**
   * Receives the changed configuration itself, so one listener can serve several configurations.
   */
  void configurationChanged(Configuration configuration);
}
