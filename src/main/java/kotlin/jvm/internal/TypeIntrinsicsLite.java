/*
 * Checks an object's function arity before a cast to a Kotlin function type. getFunctionArity
 * reads the arity from FunctionBase, or from whichever of Function0 through Function22 the object
 * implements. isFunctionOfArity combines that with the kotlin.Function check.
 * beforeCheckcastToFunctionOfArity turns a mismatch into a ClassCastException, raised through the
 * throwCce overloads with its stack trace passed to IntrinsicsLite.sanitizeStackTrace.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public class TypeIntrinsicsLite {
    private static <T extends Throwable> T sanitizeStackTrace(T e) {
        // Hands IntrinsicsLite this class's name together with the exception and returns whatever
        // it gives back, which throwCce then throws.
        return IntrinsicsLite.sanitizeStackTrace(e, TypeIntrinsicsLite.class.getName());
    }

    public static boolean isFunctionOfArity(Object obj, int arity) {
        return obj instanceof kotlin.Function && getFunctionArity(obj) == arity;
    }

    public static void throwCce(Object obj, String kotlinFunctionClassName) {
        String actualClassName = obj == null ? "null" : obj.getClass().getName();
        throwCce(actualClassName + " cannot be cast to " + kotlinFunctionClassName);
        // Never reached, because throwCce(String) always ends in a throw.
        throw null;
    }

    public static void throwCce(String message) {
        throwCce(new ClassCastException(message));
        // Never reached either, since the ClassCastException overload always throws.
        throw null;
    }

    public static ClassCastException throwCce(ClassCastException cce) {
        // Declared to return ClassCastException but always throws instead.
        throw sanitizeStackTrace(cce);
    }

    public static int getFunctionArity(Object obj) {
        // FunctionBase is checked first because it reports its own arity, and that value takes
        // precedence over any FunctionN interface the object also implements.
        if (obj instanceof FunctionBase) {
            return ((FunctionBase) obj).getArity();
        }
        // The interfaces are tested in ascending order, so an object implementing several reports
        // the lowest; for example, one implementing both Function1 and Function3 gives 1.
        if (obj instanceof Function0) {
            return 0;
        }
        if (obj instanceof Function1) {
            return 1;
        }
        if (obj instanceof Function2) {
            return 2;
        }
        if (obj instanceof Function3) {
            return 3;
        }
        if (obj instanceof Function4) {
            return 4;
        }
        if (obj instanceof Function5) {
            return 5;
        }
        if (obj instanceof Function6) {
            return 6;
        }
        if (obj instanceof Function7) {
            return 7;
        }
        if (obj instanceof Function8) {
            return 8;
        }
        if (obj instanceof Function9) {
            return 9;
        }
        if (obj instanceof Function10) {
            return 10;
        }
        if (obj instanceof Function11) {
            return 11;
        }
        if (obj instanceof Function12) {
            return 12;
        }
        if (obj instanceof Function13) {
            return 13;
        }
        if (obj instanceof Function14) {
            return 14;
        }
        if (obj instanceof Function15) {
            return 15;
        }
        if (obj instanceof Function16) {
            return 16;
        }
        if (obj instanceof Function17) {
            return 17;
        }
        if (obj instanceof Function18) {
            return 18;
        }
        if (obj instanceof Function19) {
            return 19;
        }
        if (obj instanceof Function20) {
            return 20;
        }
        if (obj instanceof Function21) {
            return 21;
        }
        // An object that is neither a FunctionBase nor one of Function0 to Function22 yields -1.
        return obj instanceof Function22 ? 22 : -1;
    }

    public static Object beforeCheckcastToFunctionOfArity(Object obj, int arity) {
        // Null passes through, as a Java cast of null would. Otherwise a wrong arity throws; for
        // example, a String checked against arity 2 fails with "java.lang.String cannot be cast to
        // kotlin.jvm.functions.Function2".
        if (obj != null && !isFunctionOfArity(obj, arity)) {
            throwCce(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
        return obj;
    }
}
