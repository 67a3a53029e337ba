package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;

/**
 * Every call delegates to the one factory chosen in the static block.
 */
public class h {
    private static final i a;

    public static KClass a(Class jClass) {
        return a.a(jClass);
    }

    public static String a(Lambda lambda) {
        return a.a(lambda);
    }

    public static String a(FunctionBase function) {
        return a.a(function);
    }

    public static KFunction a(FunctionReference f) {
        // The factory's result is discarded, and the argument itself is returned. The same holds
        // for every property overload below.
        a.a(f);
        return f;
    }

    public static KProperty0 a(PropertyReference0 p) {
        a.a(p);
        return p;
    }

    public static KMutableProperty0 a(MutablePropertyReference0 p) {
        a.a(p);
        return p;
    }

    public static KProperty1 a(PropertyReference1 p) {
        a.a(p);
        return p;
    }

    public static KMutableProperty1 a(MutablePropertyReference1 p) {
        a.a(p);
        return p;
    }

    public static KProperty2 a(PropertyReference2 p) {
        a.a(p);
        return p;
    }

    public static KMutableProperty2 a(MutablePropertyReference2 p) {
        a.a(p);
        return p;
    }

    static {
        // prefer the full reflection implementation when it is on the classpath
        i factory = null;
        try {
            factory = (i) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Any of the four caught failures leaves factory null and falls back to the plain i. Any
        // other exception fails class initialization.
        a = factory != null ? factory : new i();
    }
}
