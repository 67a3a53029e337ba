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
public class ReflectionLite {
    /**
     * Final, set once in the static block, and never null.
     */
    private static final ReflectionFactoryLite FACTORY;

    public static KClass getOrCreateKotlinClass(Class jClass) {
        // Unlike the reference methods below, these return the factory's result.
        return FACTORY.getOrCreateKotlinClass(jClass);
    }

    public static String renderLambdaToString(Lambda lambda) {
        return FACTORY.renderLambdaToString(lambda);
    }

    public static String renderLambdaToString(FunctionBase function) {
        return FACTORY.renderLambdaToString(function);
    }

    public static KFunction function(FunctionReference f) {
        // The factory's result is discarded, and the argument itself is returned. The same holds
        // for every property method below.
        FACTORY.function(f);
        return f;
    }

    public static KProperty0 property0(PropertyReference0 p) {
        FACTORY.property0(p);
        return p;
    }

    public static KMutableProperty0 mutableProperty0(MutablePropertyReference0 p) {
        FACTORY.mutableProperty0(p);
        return p;
    }

    public static KProperty1 property1(PropertyReference1 p) {
        FACTORY.property1(p);
        return p;
    }

    public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 p) {
        FACTORY.mutableProperty1(p);
        return p;
    }

    public static KProperty2 property2(PropertyReference2 p) {
        FACTORY.property2(p);
        return p;
    }

    public static KMutableProperty2 mutableProperty2(MutablePropertyReference2 p) {
        FACTORY.mutableProperty2(p);
        return p;
    }

    static {
        // prefer the full reflection implementation when it is on the classpath
        ReflectionFactoryLite factory = null;
        try {
            // The cast fails with ClassCastException when the loaded class is not a
            // ReflectionFactoryLite.
            factory = (ReflectionFactoryLite) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Any of the four caught failures leaves factory null and falls back to the plain ReflectionFactoryLite. Any
        // other exception fails class initialization.
        FACTORY = factory != null ? factory : new ReflectionFactoryLite();
    }
}
