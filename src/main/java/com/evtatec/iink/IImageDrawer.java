package com.evtatec.iink;

/**
 * Draws the images of an export; handed to the native side by Editor.export_.
 */
public interface IImageDrawer
{
}
