package app.serialization;

import kotlin.collections.MapsKt;

public abstract class SerializersModules {

  /**
   * A shared key whose five parts all come from the same MapsKt.emptyMap() factory.
   */
  public static final kotlinx.serialization.modules.SerialModuleImpl EMPTY =
      new kotlinx.serialization.modules.SerialModuleImpl(
        MapsKt.emptyMap(),
        MapsKt.emptyMap(),
        MapsKt.emptyMap(),
        MapsKt.emptyMap(),
        MapsKt.emptyMap(), false);
}
