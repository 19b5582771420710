/*
 * Null-tolerant size checks for maps; each method is the exact negation of the other, and null
 * counts as empty.
 */
package wego.core.helpers;

import java.util.Map;

public class MapHelper {

    public static boolean isPresent(Map<? extends Object, ? extends Object> map) {
        return map != null && map.size() > 0;
    }

    public static boolean isEmpty(Map<? extends Object, ? extends Object> map) {
        return map == null || map.size() == 0;
    }

}
