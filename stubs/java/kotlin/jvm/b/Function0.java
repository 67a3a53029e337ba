package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function0: the real interface under the name the fragments use. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
