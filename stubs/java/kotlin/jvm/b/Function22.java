package kotlin.jvm.b;

/** Stand-in for the renamed kotlin.jvm.functions.Function22: the real interface under the name the fragments use. */
public interface Function22<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R> extends kotlin.jvm.functions.Function22<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R> {
}
