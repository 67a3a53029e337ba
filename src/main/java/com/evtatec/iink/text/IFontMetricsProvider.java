package com.evtatec.iink.text;

/**
 * Measures text for the native side; handed in by Editor.setFontMetricsProvider.
 */
public interface IFontMetricsProvider
{
}
