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
    private static final String ME = KotlinFragmentsTest.class.getName();

    static final class Length extends Lambda<Integer> implements Function1<String, Integer> {
        Length() {
            super(1);
        }

        @Override
        public Integer invoke(String s) {
            return s.length();
        }
    }

    @Test
    public void nullChecksThrowFromTheCallerAndEqualsIsNullSafe() {
        f.b("set", "name");
        f.a("set", "name");
        try {
            f.b(null, "name");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Parameter specified as non-null is null: method " + ME
                    + ".nullChecksThrowFromTheCallerAndEqualsIsNullSafe, parameter name", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            f.a((Object) null, "name");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("name must not be null", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            f.a();
            fail();
        } catch (KotlinNullPointerException e) {
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
        try {
            f.b();
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().startsWith("This function has a reified type parameter"));
        }
        assertTrue(f.a((Object) "a", (Object) new String("a")));
        assertTrue(f.a((Object) null, (Object) null));
        assertFalse(f.a((Object) "a", (Object) null));
    }

    @Test
    public void reflectionGivesClassesLambdaTypesAndTheReferences() {
        assertEquals("String", h.a(String.class).getSimpleName());
        assertEquals("Function1<java.lang.String, java.lang.Integer>", h.a(new Length()));
        FunctionReference function = new FunctionReferenceImpl(1, String.class, "length", "length()I", 0);
        assertSame(function, h.a(function));
        PropertyReference0 property = new PropertyReference0Impl("text", String.class, "length", "length()I", 0);
        assertSame(property, h.a(property));
    }

    @Test
    public void arityComesFromFunctionBaseOrFunctionNAndIsChecked() {
        Function2<Integer, Integer, Integer> add = (x, y) -> x + y;
        assertEquals(1, j.a(new Length()));
        assertEquals(2, j.a(add));
        assertEquals(-1, j.a(new Object()));
        assertSame(add, j.a(add, 2));
        assertNull(j.a(null, 3));
        try {
            j.a(add, 1);
            fail();
        } catch (ClassCastException e) {
            assertEquals(add.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function1", e.getMessage());
            assertEquals(ME, e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void rangeHelpersCoerceAndCountUntilTheEnd() {
        assertEquals(5, RangesLite.coerceAtLeast(3, 5));
        assertEquals(5, RangesLite.coerceAtMost(7, 5));
        IntRange range = RangesLite.until(1, 4);
        assertEquals(1, range.getFirst());
        assertEquals(3, range.getLast());
    }
}
