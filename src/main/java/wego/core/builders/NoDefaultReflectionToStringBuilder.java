/*
 * Reflection-based toString builder that leaves null-valued fields out of its output.
 */
package wego.core.builders;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class NoDefaultReflectionToStringBuilder extends ReflectionToStringBuilder {

    public NoDefaultReflectionToStringBuilder(Object object) {
        super(object);
        setExcludeNullValues(true);
    }

}
