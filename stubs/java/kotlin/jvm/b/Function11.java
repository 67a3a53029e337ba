package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function11: the real interface under the name the fragments use. */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.jvm.functions.Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> {
}
