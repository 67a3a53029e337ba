/*
 * Wraps a native configuration as a ParameterSet and passes its change notifications on to Java
 * listeners. The constructor registers this object with the native side, whose callback entry
 * point is configurationChanged. That method hands this same Configuration to each registered
 * listener. Adding or removing a listener first calls checkNotClosed.
 */
package com.evtatec.iink;

public class Configuration extends ParameterSet
{
  private ListenerList<IConfigurationListener> listeners = new ListenerList<IConfigurationListener>();

  Configuration(long nativeRef)
  {
    super(nativeRef);

    // observe changes of the native configuration
    NativeFunctions.setConfigurationListener(nativeRef, this);
  }

  public final void addListener(IConfigurationListener listener)
  {
    checkNotClosed();

    if (listeners == null)
    {
      throw new IllegalStateException();
    }
    listeners.add(listener);
  }

  /**
   * Callback entry point, dispatch notifications to all registered listeners
   *
   * @category library internal
   */
  final void configurationChanged()
  {
    if (listeners != null)
    {
      // Listeners are called one after another on the thread that delivers the callback, and each
      // receives this object rather than a snapshot.
      listeners.forEach(new ListenerList.Consumer<IConfigurationListener>()
      {
        @Override
        public void accept(IConfigurationListener listener)
        {
          listener.configurationChanged(Configuration.this);
        }
      });
    }
  }

  public final void removeListener(IConfigurationListener listener)
  {
    checkNotClosed();

    if (listeners == null)
    {
      throw new IllegalStateException();
    }
    listeners.remove(listener);
  }
}
