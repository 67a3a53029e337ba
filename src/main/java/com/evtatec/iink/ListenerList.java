/*
 * Keeps an ordered, synchronized list of listeners: add and remove lock the list, and forEach
 * walks a snapshot taken by toArray, so callbacks run without the lock and may add or remove
 * listeners without disturbing the loop.
 */
package com.evtatec.iink;

import java.util.ArrayList;

class ListenerList<T>
{
  private ArrayList<T> listeners = new ArrayList<>();

  public ListenerList()
  {
  }

  public final synchronized void add(T listener)
  {
    if (listener == null) throw new IllegalArgumentException("`listener` is null");

    listeners.add(listener);
  }

  public final void forEach(Consumer<T> callback)
  {
    T[] list = toArray();

    for (T e : list)
    {
      callback.accept(e);
    }
  }

  public final synchronized void remove(T listener)
  {
    if (listener == null) throw new IllegalArgumentException("`listener` is null");

    int n = listeners.size();
    for (int i = 0; i < n; i++)
    {
      // Matches by identity, not equals, and removes only the first match, so a listener added
      // twice needs two removes.
      if (listeners.get(i) == listener)
      {
        listeners.remove(i);
        break;
      }
    }
  }

  @SuppressWarnings("unchecked")
  public final synchronized T[] toArray()
  {
    return (T[]) listeners.toArray();
  }

  interface Consumer<T>
  {
    void accept(T t);
  }
}
