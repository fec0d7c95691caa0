/*
 * Dependency-injection qualifier for methods, parameters and fields. It is kept in class files
 * only and is itself annotated UnstableApi.
 */
package dagger.hilt.android.lifecycle;

import dagger.hilt.android.UnstableApi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@javax.inject.Qualifier
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
@UnstableApi
public @interface a_2 {}
