package app.serialization;

import kotlin.collections.S_2;

public abstract class SerializersModules {

  /**
   * A shared key whose five parts all come from the same S_2.d() factory.
   */
  public static final BidActionKey EMPTY =
      new BidActionKey(
        S_2.d(),
        S_2.d(),
        S_2.d(),
        S_2.d(),
        S_2.d());
}
