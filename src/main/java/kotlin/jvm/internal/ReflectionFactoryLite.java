/*
 * Maps Java classes, lambdas and compiled function or property references to Kotlin reflection
 * values. A Java class is wrapped in a fresh ClassReference. Function and property references are
 * handed back unchanged, because they already implement the matching reflection interfaces. A
 * lambda is rendered from the first generic interface its class declares.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;

public class ReflectionFactoryLite {
    /**
     * Each call builds a new ClassReference, so two calls for the same class give two distinct
     * objects.
     */
    public KClass getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public String renderLambdaToString(Lambda lambda) {
        // The cast selects the FunctionBase overload instead of calling this one again.
        return renderLambdaToString((FunctionBase) lambda);
    }

    public String renderLambdaToString(FunctionBase function) {
        // The lambda's class must declare at least one generic interface; with none, indexing the
        // empty array throws ArrayIndexOutOfBoundsException.
        String result = function.getClass().getGenericInterfaces()[0].toString();
        String FUNCTION_PREFIX = "kotlin.jvm.functions.";
        // The prefix is dropped. For example,
        // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>".
        return result.startsWith(FUNCTION_PREFIX) ? result.substring(FUNCTION_PREFIX.length()) : result;
    }

    public KFunction function(FunctionReference functionReference) {
        // No wrapping is needed: the reference already is a KFunction, and the property methods
        // below return their arguments the same way.
        return functionReference;
    }

    public KMutableProperty0 mutableProperty0(MutablePropertyReference0 mutablePropertyReference0) {
        return mutablePropertyReference0;
    }

    public KMutableProperty1 mutableProperty1(MutablePropertyReference1 mutablePropertyReference1) {
        return mutablePropertyReference1;
    }

    public KMutableProperty2 mutableProperty2(MutablePropertyReference2 mutablePropertyReference2) {
        return mutablePropertyReference2;
    }

    public KProperty0 property0(PropertyReference0 propertyReference0) {
        return propertyReference0;
    }

    public KProperty1 property1(PropertyReference1 propertyReference1) {
        return propertyReference1;
    }

    public KProperty2 property2(PropertyReference2 propertyReference2) {
        return propertyReference2;
    }
}
