/*
 * Stand-in for libMyScriptEngine, the recognition engine core that NativeLibrary loads before
 * libiink. It can't be had; this empty library only lets the loading succeed.
 */
