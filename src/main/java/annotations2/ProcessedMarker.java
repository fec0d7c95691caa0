/*
 * Runtime-retained, documented annotation that is itself a javax.inject scope, so injectors treat
 * annotated bindings as scoped.
 */
package annotations2;

import javax.inject.Scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProcessedMarker {
}
