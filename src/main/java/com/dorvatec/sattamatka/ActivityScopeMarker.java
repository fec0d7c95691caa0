/*
 * Empty entry point installed in the singleton component, with the application class recorded as
 * its originating element.
 */
package com.dorvatec.sattamatka;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SattaMatkaApplication.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ActivityScopeMarker {
}
