package kotlin.jvm.internal;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

public class IntrinsicsLite {
    /**
     * Only static helpers, so no instances.
     */
    private IntrinsicsLite() {
    }

    public static void throwNpe() {
        throw sanitizeStackTrace(new KotlinNullPointerException());
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throwParameterIsNullException(paramName);
            // throwParameterIsNullException(paramName) always throws, so throw null is never reached.
            throw null;
        }
    }

    public static void checkExpressionValueIsNotNull(Object value, String message) {
        if (value == null) {
            // A message of "x" gives "x must not be null".
            throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
        }
    }

    public static void throwUndefinedForReified() {
        throwUndefinedForReified("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        // Never reached. It only tells the compiler the method can't end normally.
        throw null;
    }

    private static void throwParameterIsNullException(String paramName) {
        // frame 3 is the caller of the public check method
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        // Frame 3 is right only while this is called straight from checkParameterIsNotNull. Any
        // other call depth names the wrong method.
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        throw sanitizeStackTrace(new IllegalArgumentException("Parameter specified as non-null is null: method "
                + className + "." + methodName + ", parameter " + paramName));
    }

    public static void throwUndefinedForReified(String message) {
        // Not passed through sanitizeStackTrace, unlike the other throws here, so the full trace
        // is kept.
        throw new UnsupportedOperationException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. A null first and a non-null second are unequal, and equals is never
        // called on null.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Always throws through throwUndefinedForReified(); both arguments are ignored.
     */
    public static void reifiedOperationMarker(int parameterIndex, String parameterName) {
        throwUndefinedForReified();
        throw null;
    }

    private static <T extends Throwable> T sanitizeStackTrace(T e) {
        // Trims this class's own frames so the trace starts at the caller.
        return sanitizeStackTrace(e, IntrinsicsLite.class.getName());
    }

    // drops all frames up to and including the last one of the given class
    static <T extends Throwable> T sanitizeStackTrace(T e, String startFrameClassName) {
        StackTraceElement[] elements = e.getStackTrace();
        int startIndex = -1;
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            if (startFrameClassName.equals(elements[index].getClassName())) {
                startIndex = index;
            }
        }
        // The last matching frame wins, and -1 keeps the whole trace when nothing matches. For
        // frames [IntrinsicsLite, IntrinsicsLite, App], startIndex is 1 and only [App] is kept.
        e.setStackTrace(Arrays.copyOfRange(elements, startIndex + 1, length));
        return e;
    }
}
