package app.starline.bet

/** Betting state of a starline slot: taking bets, result declared or closed, or drawing now. */
enum class SlotStatus { OPEN, CLOSED, RUNNING }
