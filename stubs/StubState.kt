// Stand-in for the app's backend: the data it keeps in memory and the rules of the game, wallet and payments.
package stubs

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.roundToLong
import kotlin.random.Random

internal val IST: ZoneId = ZoneId.of("Asia/Kolkata")
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
internal val HM: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
internal fun stamp(t: LocalDateTime): String = t.format(STAMP)
private fun money(v: Double) = (v * 100).roundToLong() / 100.0

/** Limits, payment details and contacts: served by config/app and enforced by the rules; tests may change them. */
class Settings {
    var appName = "Demo Games"
    var upiId = "demogames@upi"
    var upiName = "Demo Games"
    var bankName = "Example Bank"
    var bankAccountHolder = "Demo Games"
    var bankAccountNumber = "001122334455"
    var bankIfsc = "EXMP0001234"
    var minDeposit = 100.0
    var maxDeposit = 50_000.0
    var minWithdraw = 500.0
    var maxWithdraw = 25_000.0
    var withdrawDailyLimit = 50_000.0
    var withdrawEnabled = true
    var withdrawFrom: LocalTime = LocalTime.MIN
    var withdrawUntil: LocalTime = LocalTime.of(23, 59)
    var bettingEnabled = true
    var minBet = 10.0
    var maxBet = 10_000.0
    var maxBetsPerUser = 200
    var maxTotalBetAmount = 100_000
    var registrationEnabled = true
    var welcomeBonus = 50.0
    var referralReward = 50.0
    var referralMinDeposit = 100.0
    var whatsappNumber = "919000000001"
    var telegram = "demogames_support"
    var callNumber = "+919000000001"
    var supportEmail = "support@example.com"
}

class User(val id: Long, val mobile: String, val name: String, var password: String, val referralCode: String, val referredBy: Long?, val joinedAt: LocalDateTime) {
    var balance = 0.0
    /** Saved payout details (accountHolderName, accountNumber, ifscCode, bankName, upiId). */
    var payout: Map<String, String>? = null
    val fcmTokens = LinkedHashMap<String, String>()
    /** For a referred user: whether the referrer has had the reward for this user's first deposit. */
    var referralRewarded = false
}

class Entry(
    val id: Long, val userId: Long, val type: String, val direction: String, val amount: Double, val balanceAfter: Double,
    val at: LocalDateTime, val marketName: String?, val note: String?,
)

class DayResult(var open: String? = null, var openAt: LocalDateTime? = null, var close: String? = null, var closeAt: LocalDateTime? = null)

class Market(val id: Long, val name: String, val open: LocalTime, val close: LocalTime) {
    val days = HashMap<LocalDate, DayResult>()
}

/** A game type: [kind] is the rule its numbers follow and the result they are settled against. */
class GameType(val id: String, val name: String, val subtitle: String, val kind: String, val rate: Double)

class Bet(
    val id: Long, val userId: Long, val market: Market, val date: LocalDate, val session: String, val type: GameType,
    val number: String, val amount: Double, val at: LocalDateTime, val balanceAfter: Double,
) {
    var status = "ACCEPTED"
    var winAmount: Double? = null
    var result: String? = null
    var settledAt: LocalDateTime? = null
}

class FundRequest(val id: Long, val userId: Long, val type: String, val amount: Double, val method: String, val txnRef: String?, var utr: String?, val at: LocalDateTime) {
    var status = "PENDING"
    var processedAt: LocalDateTime? = null
    var remark: String? = null
    var settlementRef: String? = null
    var balanceAfterLock = 0.0
}

class JackpotMarket(val id: Long, val name: String, val open: LocalTime, val close: LocalTime) {
    val results = HashMap<LocalDate, Pair<String, LocalDateTime>>()
}

class JackpotBet(
    val id: Long, val userId: Long, val market: JackpotMarket, val date: LocalDate, val type: String, val number: String,
    val amount: Double, val rate: Double, val at: LocalDateTime,
) {
    var status = "PENDING"
    var winAmount: Double? = null
    var settledAt: LocalDateTime? = null
}

/** A starline draw time of the day; its result is one panna (with its ank), drawn at [time]. */
class StarlineSlot(val id: Long, val time: LocalTime) {
    val results = HashMap<LocalDate, String>()
}

class StarlineBet(
    val id: Long, val userId: Long, val slot: StarlineSlot, val date: LocalDate, val type: GameType, val number: String,
    val amount: Double, val at: LocalDateTime,
) {
    var status = "PENDING"
    var winAmount: Double? = null
    var settledAt: LocalDateTime? = null
}

class Notice(val id: Long, val title: String, val message: String, val type: String, val priority: Int, val start: LocalDateTime, val end: LocalDateTime)

internal val GAME_TYPES = listOf(
    GameType("SINGLE_DIGIT", "Single Digit", "One digit 0-9 of a session", "SINGLE_DIGIT", 9.5),
    GameType("SINGLE_BULK_DIGIT", "Single Bulk Digit", "Many single digits at once", "SINGLE_DIGIT", 9.5),
    GameType("JODI_DIGIT", "Jodi Digit", "Open and close digit as a pair 00-99", "JODI", 95.0),
    GameType("JODI_BULK", "Jodi Bulk", "Many jodis at once", "JODI", 95.0),
    GameType("SINGLE_PANNA", "Single Panna", "Three different digits", "SINGLE_PANNA", 150.0),
    GameType("DOUBLE_PANNA", "Double Panna", "Two equal digits and one other", "DOUBLE_PANNA", 300.0),
    GameType("TRIPLE_PANNA", "Triple Panna", "Three equal digits", "TRIPLE_PANNA", 700.0),
    GameType("SP_MOTOR", "SP Motor", "Every single panna of your digits", "SINGLE_PANNA", 150.0),
    GameType("DP_MOTOR", "DP Motor", "Every double panna of your digits", "DOUBLE_PANNA", 300.0),
    GameType("HALF_SANGAM", "Half Sangam", "Open digit with close panna, or open panna with close digit", "HALF_SANGAM", 1000.0),
    GameType("FULL_SANGAM", "Full Sangam", "Open panna with close panna", "FULL_SANGAM", 10_000.0),
)
private val GAME_ALIASES = mapOf("SINGLE" to "SINGLE_DIGIT", "JODI" to "JODI_DIGIT", "SP" to "SINGLE_PANNA", "DP" to "DOUBLE_PANNA", "TP" to "TRIPLE_PANNA")

internal fun gameType(code: String?): GameType? {
    val c = code?.trim()?.uppercase() ?: return null
    return GAME_TYPES.firstOrNull { it.id == (GAME_ALIASES[c] ?: c) }
}

/** Jackpot bet types and their payout multipliers; a jackpot result is one jodi. */
internal val JACKPOT_RATES = linkedMapOf("SINGLE_DIGIT_OPEN" to 9.5, "SINGLE_DIGIT_CLOSE" to 9.5, "JODI" to 95.0)

/** The game types played on starline: a single digit or a panna. */
internal val STARLINE_TYPES = setOf("SINGLE_DIGIT", "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA")

/** Panna rules: three digits in rising order with 0 counting as ten; its ank (single digit) is the digit sum mod 10. */
internal object Panna {
    fun kind(p: String): String? {
        if (p.length != 3 || !p.all { it.isDigit() }) return null
        val r = p.map { if (it == '0') 10 else it - '0' }
        if (r[0] > r[1] || r[1] > r[2]) return null
        return when (r.toSet().size) { 3 -> "SINGLE_PANNA"; 2 -> "DOUBLE_PANNA"; else -> "TRIPLE_PANNA" }
    }
    fun ank(p: String): Int = p.sumOf { it - '0' } % 10
    /** A declared panna as results show it: "128-1". */
    fun withAnk(p: String): String = "$p-${ank(p)}"
    val ALL: List<String> = (0..999).map { "%03d".format(it) }.filter { kind(it) != null }
}

/** Everything the backend stores, and the rules that change it. Public members are the admin side for tests. */
class StubState {
    /** The backend's clock (its times are IST); tests may replace it to move time. */
    @Volatile var clock: Clock = Clock.systemUTC()
    val settings = Settings()
    internal val users = LinkedHashMap<Long, User>()
    internal val tokens = HashMap<String, Long>()
    internal val entries = ArrayList<Entry>()
    internal val bets = ArrayList<Bet>()
    internal val funds = ArrayList<FundRequest>()
    internal val jackpotBets = ArrayList<JackpotBet>()
    internal val notices = ArrayList<Notice>()
    /** The PayU stand-in's record of the orders it was paid for: none, unless a test pays one. */
    val payuPaid = HashSet<String>()
    /** Batches already placed, by "userId:idempotencyKey", so a resent batch is answered without a second charge. */
    internal val placedBatches = HashMap<String, List<Bet>>()
    /** Paths whose answers the network loses after they are served, as a dropped connection does: none, unless a test drops some. */
    val lostAnswers = HashSet<String>()
    // ========== Bets: game types ==========
    /** The game types game/types lists; tests may add one with no bet screen of its own (the app opens its bid entry). */
    val gameTypes = GAME_TYPES.toMutableList()
    internal val markets: List<Market>
    internal val jackpots: List<JackpotMarket>
    internal val starlineSlots: List<StarlineSlot>
    internal val starlineBets = ArrayList<StarlineBet>()
    private var seq = 1000L
    internal fun nextId() = ++seq

    fun now(): LocalDateTime = LocalDateTime.now(clock.withZone(IST))

    init {
        // Four markets at fixed times and one that opens an hour after the start, so one always takes bets today.
        val t = now().toLocalTime().let { it.hour * 60 + it.minute }
        fun at(min: Int): LocalTime = LocalTime.of(min / 60, min % 60)
        markets = listOf(
            Market(1, "Sunrise", LocalTime.of(9, 30), LocalTime.of(10, 30)),
            Market(2, "Midday", LocalTime.of(13, 0), LocalTime.of(15, 0)),
            Market(3, "Evening", LocalTime.of(17, 30), LocalTime.of(19, 30)),
            Market(4, "Night", LocalTime.of(21, 30), LocalTime.of(23, 30)),
            Market(5, "Express", at(minOf(t + 60, 23 * 60)), at(minOf(t + 120, 23 * 60 + 59))),
        )
        jackpots = listOf(
            JackpotMarket(101, "Jackpot 11 AM", LocalTime.of(10, 0), LocalTime.of(11, 0)),
            JackpotMarket(102, "Jackpot 3 PM", LocalTime.of(14, 0), LocalTime.of(15, 0)),
            JackpotMarket(103, "Jackpot 8 PM", LocalTime.of(19, 0), LocalTime.of(20, 0)),
            JackpotMarket(104, "Jackpot Express", at(t), at(minOf(t + 90, 23 * 60 + 59))),
        )
        // Starline draws every hour from 10:00 to 21:00, and one an hour after the start.
        starlineSlots = (10..21).map { StarlineSlot(it - 9L, LocalTime.of(it, 0)) } + StarlineSlot(13, at(minOf(t + 60, 23 * 60 + 59)))
        val start = now().minusDays(1)
        notices += Notice(nextId(), "Welcome", "Results are declared at each market's open and close time.", "INFO", 1, start, start.plusDays(60))
        notices += Notice(nextId(), "Withdrawals", "Withdrawal requests are paid to your saved bank account or UPI id.", "INFO", 2, start, start.plusDays(60))
    }

    // ---- users, tokens, wallet ----

    internal fun byMobile(mobile: String) = users.values.firstOrNull { it.mobile == mobile }

    internal fun addUser(mobile: String, name: String, password: String, referredBy: Long?): User {
        val id = nextId()
        val code = name.filter { it.isLetter() }.take(4).uppercase().padEnd(4, 'X') + id
        return User(id, mobile, name, password, code, referredBy, now()).also { users[id] = it }
    }

    internal fun issueToken(u: User): String = UUID.randomUUID().toString().also { tokens[it] = u.id }

    /** Changes a balance and writes the passbook line for it. */
    internal fun post(u: User, type: String, amount: Double, credit: Boolean, note: String?, market: String? = null): Entry {
        u.balance = money(u.balance + if (credit) amount else -amount)
        return Entry(nextId(), u.id, type, if (credit) "CREDIT" else "DEBIT", money(amount), u.balance, now(), market, note).also { entries += it }
    }

    /** Admin: credits a registered user's wallet; returns the new balance. */
    @Synchronized
    fun credit(mobile: String, amount: Double, note: String = "Credited by admin"): Double {
        val u = byMobile(mobile) ?: error("No user $mobile")
        return post(u, "ADJUSTMENT", amount, true, note).balanceAfter
    }

    // ---- deposits and withdrawals ----

    internal fun deposit(u: User, amount: Double, method: String, txnRef: String, utr: String?): FundRequest {
        funds.firstOrNull { it.userId == u.id && it.type == "DEPOSIT" && it.txnRef == txnRef }?.let { return it }
        if (amount < settings.minDeposit || amount > settings.maxDeposit) {
            refuse("INVALID_AMOUNT", "Deposit must be between ₹${settings.minDeposit.toInt()} and ₹${settings.maxDeposit.toInt()}")
        }
        checkUtr(utr)
        return FundRequest(nextId(), u.id, "DEPOSIT", money(amount), method, txnRef, utr?.takeIf { it.isNotEmpty() }, now()).also { funds += it }
    }

    internal fun checkUtr(utr: String?) {
        if (utr.isNullOrEmpty()) return
        if (!utr.matches(Regex("[A-Za-z0-9]{6,22}"))) refuse("INVALID_UTR", "UTR must be 6 to 22 letters or digits")
        if (funds.any { it.utr == utr }) refuse("DUPLICATE_UTR", "This UTR was already submitted")
    }

    /** Approves (credits) or rejects a pending deposit; the first approved deposit earns the referrer's reward. */
    internal fun settleDeposit(f: FundRequest, approve: Boolean, remark: String?) {
        if (f.status != "PENDING") return
        val u = users.getValue(f.userId)
        f.status = if (approve) "APPROVED" else "REJECTED"
        f.processedAt = now()
        f.remark = remark
        if (!approve) return
        post(u, "DEPOSIT", f.amount, true, "Deposit via ${f.method}${f.utr?.let { " (UTR $it)" } ?: ""}")
        val referrer = u.referredBy?.let { users[it] }
        if (referrer != null && !u.referralRewarded && f.amount >= settings.referralMinDeposit) {
            u.referralRewarded = true
            post(referrer, "REFERRAL_BONUS", settings.referralReward, true, "Referral reward for ${u.name}")
        }
    }

    /** Admin: approves a pending deposit (credit) or withdrawal (paid out). */
    @Synchronized
    fun approveFundRequest(id: Long, reference: String = "REF$id") {
        val f = funds.first { it.id == id }
        if (f.type == "DEPOSIT") return settleDeposit(f, true, "Approved")
        if (f.status != "PENDING") return
        f.status = "APPROVED"; f.processedAt = now(); f.settlementRef = reference
    }

    /** Admin: rejects a pending deposit, or a pending withdrawal (its locked amount goes back to the wallet). */
    @Synchronized
    fun rejectFundRequest(id: Long, remark: String = "Rejected") {
        val f = funds.first { it.id == id }
        if (f.type == "DEPOSIT") return settleDeposit(f, false, remark)
        if (f.status != "PENDING") return
        f.status = "REJECTED"; f.processedAt = now(); f.remark = remark
        post(users.getValue(f.userId), "WITHDRAW_REFUND", f.amount, true, "Withdrawal rejected: $remark")
    }

    internal fun withdrawOpenNow(): Boolean {
        val t = now().toLocalTime()
        return settings.withdrawEnabled && !t.isBefore(settings.withdrawFrom) && !t.isAfter(settings.withdrawUntil)
    }

    // ---- markets, results and settlement ----

    internal fun market(id: Long) = markets.firstOrNull { it.id == id } ?: throw Refusal("MARKET_NOT_FOUND", "Market $id not found", 404)

    internal fun day(m: Market, d: LocalDate) = m.days.getOrPut(d) { DayResult() }

    private fun draw(seed: Long) = Panna.ALL[Random(seed).nextInt(Panna.ALL.size)]

    /** Draws the results whose time has passed on [d] (each seeded by market and date) and settles bets on them. */
    internal fun ensureResults(m: Market, d: LocalDate) {
        val r = day(m, d)
        val now = now()
        if (r.open == null && !now.isBefore(d.atTime(m.open))) declare(m, d, "OPEN", draw(m.id * 1_000_003 + d.toEpochDay() * 2), d.atTime(m.open))
        if (r.close == null && !now.isBefore(d.atTime(m.close))) declare(m, d, "CLOSE", draw(m.id * 1_000_003 + d.toEpochDay() * 2 + 1), d.atTime(m.close))
    }

    private fun declare(m: Market, d: LocalDate, session: String, panna: String, at: LocalDateTime) {
        val r = day(m, d)
        if (session == "OPEN") { r.open = panna; r.openAt = at } else { r.close = panna; r.closeAt = at }
        for (b in bets) {
            if (b.market !== m || b.date != d || b.status != "ACCEPTED") continue
            val won = wins(b, r) ?: continue
            b.result = resultText(r)
            b.status = if (won) "WON" else "LOST"
            b.settledAt = at
            if (won) {
                b.winAmount = money(b.amount * b.type.rate)
                post(users.getValue(b.userId), "WIN", b.winAmount!!, true, "Won ${b.type.name} ${b.number}", m.name)
            }
        }
    }

    /** Admin: declares today's [session] result of a market (the open first); bets on it are settled at once. */
    @Synchronized
    fun declareResult(marketId: Long, session: String, panna: String) {
        val m = market(marketId)
        val d = now().toLocalDate()
        val r = day(m, d)
        require(Panna.kind(panna) != null) { "Not a panna: $panna" }
        require(if (session == "OPEN") r.open == null else r.open != null && r.close == null) { "Cannot declare $session now" }
        declare(m, d, session, panna, now())
    }

    /** Whether [b] won, or null while a result it needs is not declared. */
    private fun wins(b: Bet, r: DayResult): Boolean? {
        val o = r.open
        val c = r.close
        val sessionPanna = if (b.session == "CLOSE") c else o
        return when (b.type.kind) {
            "SINGLE_DIGIT" -> sessionPanna?.let { b.number == Panna.ank(it).toString() }
            "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA" -> sessionPanna?.let { b.number == it }
            "JODI" -> if (o == null || c == null) null else b.number == "${Panna.ank(o)}${Panna.ank(c)}"
            else -> if (o == null || c == null) null else {
                val (a, z) = b.number.split('-')
                a == (if (a.length == 1) Panna.ank(o).toString() else o) && z == (if (z.length == 1) Panna.ank(c).toString() else c)
            }
        }
    }

    internal fun resultText(r: DayResult): String? {
        val o = r.open ?: return null
        val c = r.close ?: return Panna.withAnk(o)
        return "$o-${Panna.ank(o)}${Panna.ank(c)}-$c"
    }

    /** Whether a number is well formed for a game kind (sangams are "open-close", e.g. "5-123", "123-5", "123-456"). */
    internal fun validNumber(kind: String, n: String): Boolean = when (kind) {
        "SINGLE_DIGIT" -> n.matches(Regex("\\d"))
        "JODI" -> n.matches(Regex("\\d\\d"))
        "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA" -> Panna.kind(n) == kind
        else -> {
            val parts = n.split('-')
            fun digit(x: String) = x.matches(Regex("\\d"))
            fun panna(x: String) = Panna.kind(x) != null
            parts.size == 2 && if (kind == "FULL_SANGAM") panna(parts[0]) && panna(parts[1])
            else (digit(parts[0]) && panna(parts[1])) || (panna(parts[0]) && digit(parts[1]))
        }
    }

    /**
     * Places a batch as one wallet debit, or refuses all of it: betting on, the session still taking bets (jodi and
     * sangams need the open session), numbers and amounts valid, the per-market limits and the balance.
     */
    internal fun placeBets(u: User, m: Market, session: String, bids: List<Triple<GameType, String, Double>>, key: String?): List<Bet> {
        key?.let { placedBatches["${u.id}:$it"] }?.let { return it }
        if (!settings.bettingEnabled) refuse("BETTING_DISABLED", "Betting is closed right now")
        if (bids.isEmpty()) refuse("NO_BIDS", "Add at least one bid")
        val now = now()
        val d = now.toLocalDate()
        ensureResults(m, d)
        val r = day(m, d)
        val openOn = r.open == null && now.toLocalTime().isBefore(m.open)
        val closeOn = r.close == null && now.toLocalTime().isBefore(m.close)
        for ((type, number, amount) in bids) {
            val openOnly = type.kind in setOf("JODI", "HALF_SANGAM", "FULL_SANGAM")
            if ((openOnly || session == "OPEN") && !openOn) {
                refuse("SESSION_CLOSED", if (openOnly) "${type.name} betting on ${m.name} is closed" else "The open session of ${m.name} is closed")
            }
            if (!closeOn) refuse("MARKET_CLOSED", "${m.name} is closed for today")
            if (!validNumber(type.kind, number)) refuse("INVALID_NUMBER", "$number is not a valid ${type.name} number")
            if (amount < settings.minBet || amount > settings.maxBet) {
                refuse("INVALID_AMOUNT", "Each bid must be between ₹${settings.minBet.toInt()} and ₹${settings.maxBet.toInt()}")
            }
        }
        val total = money(bids.sumOf { it.third })
        val earlier = bets.filter { it.userId == u.id && it.market === m && it.date == d }
        if (earlier.size + bids.size > settings.maxBetsPerUser) refuse("LIMIT_EXCEEDED", "At most ${settings.maxBetsPerUser} bids per market a day")
        if (earlier.sumOf { it.amount } + total > settings.maxTotalBetAmount) refuse("LIMIT_EXCEEDED", "At most ₹${settings.maxTotalBetAmount} per market a day")
        if (total > u.balance) refuse("INSUFFICIENT_BALANCE", "Insufficient wallet balance. Available: ₹${"%.2f".format(u.balance)}")
        val names = bids.map { it.first.name }.distinct().joinToString()
        val after = post(u, "BET", total, false, "${bids.size} bid(s): $names, $session", m.name).balanceAfter
        val placed = bids.map { (type, number, amount) -> Bet(nextId(), u.id, m, d, session, type, number, money(amount), now, after) }
        bets += placed
        key?.let { placedBatches["${u.id}:$it"] = placed }
        return placed
    }

    // ---- jackpot ----

    internal fun jackpot(id: Long) = jackpots.firstOrNull { it.id == id } ?: throw Refusal("MARKET_NOT_FOUND", "Jackpot market $id not found", 404)

    internal fun jackpotOpen(j: JackpotMarket): Boolean {
        val now = now()
        return j.results[now.toLocalDate()] == null && !now.toLocalTime().isBefore(j.open) && now.toLocalTime().isBefore(j.close)
    }

    internal fun ensureJackpot(j: JackpotMarket, d: LocalDate) {
        if (j.results[d] == null && !now().isBefore(d.atTime(j.close))) {
            declareJackpot(j, d, "%02d".format(Random(j.id * 1_000_003 + d.toEpochDay()).nextInt(100)), d.atTime(j.close))
        }
    }

    private fun declareJackpot(j: JackpotMarket, d: LocalDate, jodi: String, at: LocalDateTime) {
        j.results[d] = jodi to at
        for (b in jackpotBets) {
            if (b.market !== j || b.date != d || b.status != "PENDING") continue
            val won = when (b.type) { "SINGLE_DIGIT_OPEN" -> b.number == jodi.take(1); "SINGLE_DIGIT_CLOSE" -> b.number == jodi.takeLast(1); else -> b.number == jodi }
            b.status = if (won) "WON" else "LOST"
            b.settledAt = now()
            if (won) {
                b.winAmount = money(b.amount * b.rate)
                post(users.getValue(b.userId), "JACKPOT_WIN", b.winAmount!!, true, "Won jackpot ${b.type} ${b.number}", j.name)
            }
        }
    }

    /** Admin: declares today's jodi of a jackpot market and settles its bets. */
    @Synchronized
    fun declareJackpotResult(marketId: Long, jodi: String) {
        val j = jackpot(marketId)
        require(jodi.matches(Regex("\\d\\d")) && j.results[now().toLocalDate()] == null) { "Cannot declare $jodi" }
        declareJackpot(j, now().toLocalDate(), jodi, now())
    }

    // ---- starline ----

    internal fun starlineSlot(id: Long) = starlineSlots.firstOrNull { it.id == id } ?: throw Refusal("SLOT_NOT_FOUND", "Starline slot $id not found", 404)

    internal fun starlineOpen(slot: StarlineSlot): Boolean = slot.results[now().toLocalDate()] == null && now().toLocalTime().isBefore(slot.time)

    /** Draws a slot's panna once its time on [d] has passed (seeded by slot and date) and settles the bets on it. */
    internal fun ensureStarline(slot: StarlineSlot, d: LocalDate) {
        if (slot.results[d] != null || now().isBefore(d.atTime(slot.time))) return
        val panna = draw(slot.id * 7_000_003 + d.toEpochDay())
        slot.results[d] = panna
        for (b in starlineBets) {
            if (b.slot !== slot || b.date != d || b.status != "PENDING") continue
            val won = if (b.type.kind == "SINGLE_DIGIT") b.number == Panna.ank(panna).toString() else b.number == panna
            b.status = if (won) "WON" else "LOST"
            b.settledAt = now()
            if (won) {
                b.winAmount = money(b.amount * b.type.rate)
                post(users.getValue(b.userId), "STARLINE_WIN", b.winAmount!!, true, "Won starline ${b.type.name} ${b.number}", "Starline ${slot.time.format(HM)}")
            }
        }
    }

    /** Places the bets of one open slot as one wallet debit, or refuses all of them (type, number, amount, balance). */
    internal fun placeStarline(u: User, slot: StarlineSlot, bids: List<Triple<GameType, String, Double>>): List<StarlineBet> {
        if (!settings.bettingEnabled) refuse("BETTING_DISABLED", "Betting is closed right now")
        if (bids.isEmpty()) refuse("NO_BIDS", "Add at least one bet")
        if (!starlineOpen(slot)) refuse("SLOT_CLOSED", "The ${slot.time.format(HM)} starline draw is closed")
        for ((type, number, amount) in bids) {
            if (type.id !in STARLINE_TYPES) refuse("INVALID_BET_TYPE", "${type.name} is not played on starline")
            if (!validNumber(type.kind, number)) refuse("INVALID_NUMBER", "$number is not a valid ${type.name} number")
            if (amount < settings.minBet || amount > settings.maxBet) {
                refuse("INVALID_AMOUNT", "Each bet must be between ₹${settings.minBet.toInt()} and ₹${settings.maxBet.toInt()}")
            }
        }
        val total = money(bids.sumOf { it.third })
        if (total > u.balance) refuse("INSUFFICIENT_BALANCE", "Insufficient wallet balance. Available: ₹${"%.2f".format(u.balance)}")
        post(u, "STARLINE_BET", total, false, "Starline ${slot.time.format(HM)}: ${bids.size} bet(s)", "Starline")
        val now = now()
        return bids.map { (type, number, amount) -> StarlineBet(nextId(), u.id, slot, now.toLocalDate(), type, number, money(amount), now) }
            .also { starlineBets += it }
    }

    /** Brings every result whose time has passed up to date; run before each request. */
    internal fun tick() {
        val today = now().toLocalDate()
        for (m in markets) (bets.filter { it.market === m && it.status == "ACCEPTED" }.map { it.date } + today).toSet().forEach { ensureResults(m, it) }
        for (j in jackpots) (jackpotBets.filter { it.market === j && it.status == "PENDING" }.map { it.date } + today).toSet().forEach { ensureJackpot(j, it) }
        for (sl in starlineSlots) (starlineBets.filter { it.slot === sl && it.status == "PENDING" }.map { it.date } + today).toSet().forEach { ensureStarline(sl, it) }
    }
}
