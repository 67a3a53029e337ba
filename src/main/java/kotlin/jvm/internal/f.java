package kotlin.jvm.internal;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

public class f {
    private f() {
    }

    public static void a() {
        throw ((KotlinNullPointerException) a(new KotlinNullPointerException()));
    }

    public static void b(Object value, String paramName) {
        if (value == null) {
            a(paramName);
            // a(paramName) always throws, so throw null is never reached.
            throw null;
        }
    }

    public static void a(Object value, String message) {
        if (value == null) {
            throw ((IllegalStateException) a(new IllegalStateException(message + " must not be null")));
        }
    }

    public static void b() {
        b("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        throw null;
    }

    private static void a(String paramName) {
        // frame 3 is the caller of the public check method
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        throw ((IllegalArgumentException) a(new IllegalArgumentException("Parameter specified as non-null is null: method "
                + className + "." + methodName + ", parameter " + paramName)));
    }

    public static void b(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Always throws through b(); both arguments are ignored.
     */
    public static void a(int parameterIndex, String parameterName) {
        b();
        throw null;
    }

    private static <T extends Throwable> T a(T e) {
        // Trims this class's own frames so the trace starts at the caller.
        return a(e, f.class.getName());
    }

    // drops all frames up to and including the last one of the given class
    static <T extends Throwable> T a(T e, String startFrameClassName) {
        StackTraceElement[] elements = e.getStackTrace();
        int startIndex = -1;
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            if (startFrameClassName.equals(elements[index].getClassName())) {
                startIndex = index;
            }
        }
        // The last matching frame wins, and -1 keeps the whole trace when nothing matches. For
        // frames [f, f, App], startIndex is 1 and only [App] is kept.
        e.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(elements, startIndex + 1, length));
        return e;
    }
}
