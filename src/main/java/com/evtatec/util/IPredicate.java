package com.evtatec.util;

/**
 * A filter handed to the native side (style class names in Editor.listStyleClasses).
 */
public interface IPredicate<T>
{
}
