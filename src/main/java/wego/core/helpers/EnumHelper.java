/*
 * Converts between enum constants and their strings, for single values and for collections. The
 * collection forms return lazy views from Collections2.transform, so each element is converted on
 * access and the view follows later changes to the source collection.
 */
package wego.core.helpers;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.Collection;

public class EnumHelper {

    private static final Function<Enum<?>, String> TO_STRING_FUNCTION = new Function<Enum<?>, String>() {
        @Override
        public String apply(Enum<?> en) {
            // Uses toString rather than name(), so an enum that overrides toString yields that
            // text.
            return en == null ? null : en.toString();
        }
    };

    public static Collection<String> getStringCollection(Collection<? extends Enum<?>> coll) {
        return coll == null ? null : Collections2.transform(coll, TO_STRING_FUNCTION);
    }

    public static <E extends Enum<E>> Collection<E> getEnumCollection(Collection<String> coll, final Class<E> clazz, final E invalid) {
        return coll == null ? null : Collections2.transform(coll, new Function<String, E>() {
            @Override
            public E apply(String string) {
                try {
                    // A name must match a constant exactly, case included; any failure, a null
                    // element among them, yields the invalid value.
                    return Enum.valueOf(clazz, string);
                } catch (Exception e) {
                    return invalid;
                }
            }
        });
    }

    public static <E extends Enum<E>> E getEnum(String string, Class<E> clazz, E invalid) {
        // Unlike the collection form, a null string gives null rather than the invalid value.
        if (string == null) {
            return null;
        }
        else {
            try {
                return Enum.valueOf(clazz, string);
            } catch (Exception e) {
                return invalid;
            }
        }
    }

}
