package com.evtatec.iink.graphics;

/**
 * Makes the strokers of one primitive; handed to the native side by Renderer.registerStroker.
 */
public interface IStrokerFactory {
}
