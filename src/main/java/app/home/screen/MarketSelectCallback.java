/*
 * A no-argument click handler that reads the captured market's id and name and passes them, in
 * that order, to the captured two-argument callback. Both kind branches do exactly the same thing,
 * so kind has no effect on the result.
 */
package app.home.screen;

import com.dorvatec.sattamatka.domain.model.MarketState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class MarketSelectCallback implements Function0 {
   public final Function2 $onMarketSelected;
   public final MarketState $market;
   public final int kind;

   public MarketSelectCallback(Function2 callback, MarketState market, int kind) {
      this.kind = kind;
      this.$onMarketSelected = callback;
      this.$market = market;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Function2 callback;
      MarketState market;
      Long id;
      String name;
      switch(kind) {
         case 0:
            callback = this.$onMarketSelected;
            market = this.$market;
            // Id and name are read from the market at click time, not at construction, so they
            // reflect the market object's current values. The callback's return value is discarded
            // and Unit is returned.
            id = market.getId();
            name = market.getName();
            callback.invoke(id, name);
            return Unit.INSTANCE;
         default:
            callback = this.$onMarketSelected;
            market = this.$market;
            id = market.getId();
            name = market.getName();
            callback.invoke(id, name);
            return Unit.INSTANCE;
      }
   }
}
