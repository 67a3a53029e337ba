/*
 * Stand-in for libiink, the JNI side of the licensed handwriting engine, which can't be had.
 * The engine is licensed and this stand-in holds no engine: createEngine, where the certificate
 * is checked, refuses every certificate with IllegalArgumentException. Nothing else is here, so
 * every other native method of NativeFunctions stays unresolved.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_com_evtatec_iink_NativeFunctions_createEngine(JNIEnv *env, jclass cls, jbyteArray certificate)
{
  jclass iae = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
  if (iae != NULL)
    (*env)->ThrowNew(env, iae, "invalid certificate");
  return 0;
}
