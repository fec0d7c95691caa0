/*
 * A single function object that routes bet-form input into StarlineViewModel, with kind choosing
 * the field. Kind 0 sets the game type, 1 the ank digits, 2 the amount as text, and any other kind
 * the amount as an Int. Kinds 0 and 1 write betState directly through compareAndSet loops that
 * also clear the message. Both amount kinds go through setBetAmount.
 */
package app.starline.bet

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

class StarlineInputHandler(
        private val viewModel: StarlineViewModel,
        private val kind: Int
) : (Any?) -> Any? {
       override fun invoke(p1: Any?): Any? {
              when (kind) {
                     0 -> {
                            val gameType = p1 as String

                            // Retry until the state update is applied atomically
                            while (true) {
                                   // The state is re-read on every attempt, so a concurrent write
                                   // that lands between the read and compareAndSet forces a retry
                                   // instead of being overwritten.
                                   val oldState = viewModel.betState.value

                                   // The ank is cleared because its allowed length depends on the
                                   // game type, so an old value could be invalid for the new type.
                                   val newState = oldState.copy(
                                           message = null,
                                           gameType = gameType,
                                           ank = ""
                                   )

                                   if (viewModel.betState.compareAndSet(oldState, newState)) {
                                          break
                                   }
                            }

                            // This runs only after the new state is stored, so it sees the new
                            // gameType.
                            viewModel.onGameTypeChanged()
                     }

                     1 -> {
                            val ank = p1 as String

                            val currentState = viewModel.betState.value

                            // With "SINGLE_DIGIT", "5" is accepted and "12" rejected. Any other
                            // type accepts "123" but rejects "1234" or "12a", and a rejected input
                            // leaves the state unchanged.
                            val maxDigits = if (currentState.gameType == "SINGLE_DIGIT") {
                                   1
                            } else {
                                   3
                            }

                            // An empty string passes, since its length is 0 and all() is true on
                            // empty input, so the ank can be cleared.
                            val isValid = ank.length <= maxDigits &&
                                    ank.all { it.isDigit() }

                            if (isValid) {
                                   while (true) {
                                          val oldState = viewModel.betState.value

                                          val newState = oldState.copy(
                                                  message = null,
                                                  ank = ank
                                          )

                                          if (viewModel.betState.compareAndSet(oldState, newState)) {
                                                 break
                                          }
                                   }
                            }
                     }

                     2 -> {
                            val amount = p1 as String
                            viewModel.setBetAmount(amount)
                     }

                     else -> {
                            val value = p1 as Int

                            // An Int amount becomes its decimal string, so 50 becomes "50", and
                            // both amount kinds share the same setter.
                            viewModel.setBetAmount(value.toString())
                     }
              }

              return Unit
       }
}
