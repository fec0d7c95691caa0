package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifier.BindingQualifier;

/**
 * Binding qualifier for parameters, methods and fields.
 */
@BindingQualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TertiaryQualifier {
}
