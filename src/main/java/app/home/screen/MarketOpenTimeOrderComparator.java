/*
 * Sorts MarketState values by getOpenTime from earliest to latest. compareValues ranks null below
 * every non-null time, and equal times compare as 0.
 */
package app.home.screen;

import com.dorvatec.sattamatka.domain.model.MarketState;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MarketOpenTimeOrderComparator implements Comparator {
   @Override
   public final int compare(Object t, Object t10) {
      MarketState marketState = (MarketState) t;
      MarketState marketState2 = (MarketState) t10;
      return ComparisonsKt.compareValues(marketState.getOpenTime(), marketState2.getOpenTime());
   }
}
