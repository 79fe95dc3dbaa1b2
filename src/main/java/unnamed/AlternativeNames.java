/*
 * Runtime-visible annotation carrying one required name in value, plus alternate names that
 * default to an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternativeNames {
    String value();
    String[] alternate() default {};
}
