/*
 * Checks small helpers behind compiled Kotlin code: null-check intrinsics, lambda rendering and
 * references through reflection, function arity checks, and int range helpers. Several cases
 * assert that the top stack frame of the thrown exception is this test class. The helpers must
 * therefore strip their own frames so the error reads as thrown by the caller. Length is a
 * one-argument lambda built on Lambda and Function1, used by both the reflection and the arity
 * tests.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesLite;
import org.junit.Test;

public class KotlinFragmentsTest {
    /**
     * Expected both inside the parameter-check message and as the class of the top stack frame.
     */
    private static final String ME = KotlinFragmentsTest.class.getName();

    static final class Length extends Lambda<Integer> implements Function1<String, Integer> {
        Length() {
            // Passes arity 1 to Lambda, which getFunctionArity is expected to report.
            super(1);
        }

        @Override
        public Integer invoke(String s) {
            return s.length();
        }
    }

    @Test
    public void nullChecksThrowFromTheCallerAndEqualsIsNullSafe() {
        // Non-null values pass both checks without throwing.
        IntrinsicsLite.checkParameterIsNotNull("set", "name");
        IntrinsicsLite.checkExpressionValueIsNotNull("set", "name");
        try {
            IntrinsicsLite.checkParameterIsNotNull(null, "name");
            fail();
        } catch (IllegalArgumentException e) {
            // The message is expected to name the calling test method, not the helper, followed by
            // the parameter name.
            assertEquals("Parameter specified as non-null is null: method " + ME
                    + ".nullChecksThrowFromTheCallerAndEqualsIsNullSafe, parameter name", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            IntrinsicsLite.checkExpressionValueIsNotNull(null, "name");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("name must not be null", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            IntrinsicsLite.throwNpe();
            fail();
        } catch (KotlinNullPointerException e) {
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            IntrinsicsLite.throwUndefinedForReified();
            fail();
        } catch (UnsupportedOperationException e) {
            // Only the start of this message is fixed by the test.
            assertTrue(e.getMessage().startsWith("This function has a reified type parameter"));
        }
        // new String forces a distinct instance, so areEqual must compare with equals rather than
        // identity. Null against null counts as equal; a value against null does not.
        assertTrue(IntrinsicsLite.areEqual("a", new String("a")));
        assertTrue(IntrinsicsLite.areEqual(null, null));
        assertFalse(IntrinsicsLite.areEqual("a", null));
    }

    @Test
    public void reflectionGivesClassesLambdaTypesAndTheReferences() {
        assertEquals("String", ReflectionLite.getOrCreateKotlinClass(String.class).getSimpleName());
        // A Lambda renders as its FunctionN interface with the type arguments it declares.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", ReflectionLite.renderLambdaToString(new Length()));
        FunctionReference function = new FunctionReferenceImpl(1, String.class, "length", "length()I", 0);
        // function and property0 are expected to hand back the very reference object they receive.
        assertSame(function, ReflectionLite.function(function));
        PropertyReference0 property = new PropertyReference0Impl("text", String.class, "length", "length()I", 0);
        assertSame(property, ReflectionLite.property0(property));
    }

    @Test
    public void arityComesFromFunctionBaseOrFunctionNAndIsChecked() {
        // A plain Java lambda has no Lambda base, so its arity 2 must come from the Function2
        // interface it implements.
        Function2<Integer, Integer, Integer> add = (x, y) -> x + y;
        assertEquals(1, TypeIntrinsicsLite.getFunctionArity(new Length()));
        assertEquals(2, TypeIntrinsicsLite.getFunctionArity(add));
        // -1 marks an object that is not a function at all.
        assertEquals(-1, TypeIntrinsicsLite.getFunctionArity(new Object()));
        assertSame(add, TypeIntrinsicsLite.beforeCheckcastToFunctionOfArity(add, 2));
        // Null passes the arity check and comes back as null, whatever arity is asked.
        assertNull(TypeIntrinsicsLite.beforeCheckcastToFunctionOfArity(null, 3));
        try {
            TypeIntrinsicsLite.beforeCheckcastToFunctionOfArity(add, 1);
            fail();
        } catch (ClassCastException e) {
            // The mismatch is reported with the message a failed cast gives, naming the actual
            // class and Function1 as the target.
            assertEquals(add.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function1", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void rangeHelpersCoerceAndCountUntilTheEnd() {
        // coerceAtLeast raises 3 to the floor 5; coerceAtMost lowers 7 to the ceiling 5.
        assertEquals(5, RangesLite.coerceAtLeast(3, 5));
        assertEquals(5, RangesLite.coerceAtMost(7, 5));
        // until excludes its end: 1 until 4 covers 1, 2 and 3, so last is 3.
        IntRange range = RangesLite.until(1, 4);
        assertEquals(1, range.getFirst());
        assertEquals(3, range.getLast());
    }
}
