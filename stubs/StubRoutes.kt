// Stand-in for the app's backend: its endpoints, with the paths, query parameters and JSON names of ApiService's DTOs.
package stubs

import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.util.Locale

private val NUMBER_KEYS = arrayOf("number", "digit", "bidNumber", "betNumber", "pannaNumber", "numberRaw")
private val AMOUNT_KEYS = arrayOf("amount", "betAmount", "points")
private val WITHDRAW_METHODS = listOf("BANK", "UPI_PHONEPE", "UPI_GPAY", "UPI_PAYTM")
private const val JACKPOT_MIN = 10.0
private const val JACKPOT_MAX = 10_000.0
private const val PAYU_KEY = "STUBKEY"
private const val PAYU_SALT = "STUBSALT"
private const val STARLINE_GAME_ID = 201L

internal fun routes(s: StubState): List<Route> {
    fun get(path: String, public: Boolean = false, run: Call.() -> Reply) = Route("GET", path, public, run)
    fun post(path: String, public: Boolean = false, run: Call.() -> Reply) = Route("POST", path, public, run)
    return listOf(
        // ========== Auth (public) ==========
        post("auth/check-user", public = true) { Reply(obj("exists" to (s.byMobile(mobile(need("mobileNumber"))) != null))) },
        post("auth/signup", public = true) {
            if (!s.settings.registrationEnabled) refuse("REGISTRATION_CLOSED", "Registration is closed")
            val name = need("fullName")
            val mobile = mobile(need("mobileNumber"))
            val password = need("password")
            if (!password.matches(Regex("\\d{6}"))) refuse("INVALID_PASSWORD", "Password must be 6 digits")
            if (s.byMobile(mobile) != null) refuse("USER_EXISTS", "This mobile number is already registered")
            val code = str("referralCode")?.uppercase()?.takeIf { it.isNotEmpty() }
            val referrer = code?.let { c -> s.users.values.firstOrNull { it.referralCode == c } ?: refuse("INVALID_REFERRAL_CODE", "Invalid referral code") }
            val user = s.addUser(mobile, name, password, referrer?.id)
            if (s.settings.welcomeBonus > 0) s.post(user, "BONUS", s.settings.welcomeBonus, true, "Welcome bonus")
            Reply(null, "Registration successful")
        },
        post("auth/login", public = true) {
            val mobile = mobile(need("mobileNumber"))
            val user = s.byMobile(mobile) ?: refuse(
                "USER_NOT_FOUND", "Mobile number is not registered",
                obj("exists" to false, "valid" to false, "errorCode" to "USER_NOT_FOUND", "message" to "Mobile number is not registered"),
            )
            if (user.password != need("password")) refuse(
                "INVALID_PASSWORD", "Incorrect password",
                obj("exists" to true, "valid" to false, "errorCode" to "INVALID_PASSWORD", "message" to "Incorrect password"),
            )
            Reply(obj("token" to s.issueToken(user), "userId" to user.id, "fullName" to user.name, "mobileNumber" to user.mobile, "exists" to true, "valid" to true), "Login successful")
        },
        get("config/app", public = true) { Reply(s.config()) },

        // ========== Markets and game types ==========
        get("market/list") { Reply(obj("serverTimeIST" to stamp(s.now()), "markets" to s.markets.map { s.marketJson(it) })) },
        get("market/{id}/state") { Reply(s.marketJson(s.market(pathId()))) },
        get("market/{id}/results") {
            val m = s.market(pathId())
            val r = s.day(m, s.now().toLocalDate())
            val open = r.open ?: refuse("NO_RESULT", "No result declared for ${m.name} today")
            Reply(if (r.close != null) resultJson(r.close!!, open, r.closeAt!!) else resultJson(open, null, r.openAt!!))
        },
        get("market/{id}/chart") {
            val m = s.market(pathId())
            val today = s.now().toLocalDate()
            val from = maxOf(query["fromDate"]?.let(::date) ?: today.minusDays(29), today.minusDays(365))
            val to = minOf(query["toDate"]?.let(::date) ?: today, today)
            val rows = generateSequence(to) { it.minusDays(1) }.takeWhile { !it.isBefore(from) }
                .onEach { s.ensureResults(m, it) }.map { it to s.day(m, it) }.filter { it.second.open != null }
                .map { (d, r) ->
                    obj(
                        "date" to d.toString(), "openPatti" to r.open, "openDigit" to r.open?.let(Panna::ank),
                        "closePatti" to r.close, "closeDigit" to r.close?.let(Panna::ank),
                        "jodi" to r.close?.let { "${Panna.ank(r.open!!)}${Panna.ank(it)}" },
                    )
                }.toList()
            val (page, size) = qInt("page", 0).coerceAtLeast(0) to qInt("size", 100).coerceIn(1, 500)
            val pageInfo = obj(
                "number" to page, "size" to size, "totalElements" to rows.size, "totalPages" to pages(rows.size, size),
                "first" to (page == 0), "last" to ((page + 1) * size >= rows.size),
            )
            Reply(obj("marketId" to m.id, "marketName" to m.name, "results" to rows.drop(page * size).take(size), "page" to pageInfo))
        },
        get("game/types") { Reply(s.gameTypes.map { obj("id" to it.id, "name" to it.name, "subtitle" to it.subtitle, "icon" to it.id.lowercase(), "rate" to it.rate) }) },

        // ========== Bets ==========
        post("bet/place") {
            val (session, type) = sessionAndType()
            val bid = Triple(type, need(*NUMBER_KEYS), needNum(*AMOUNT_KEYS))
            val placed = s.placeBets(me, s.market(needLong("marketId", "gameId")), session, listOf(bid), str("idempotencyKey", "requestId"))
            Reply(betJson(placed.single()), "Bet placed")
        },
        post("bet/place-batch") {
            val (session, type) = sessionAndType()
            val bids = objects("bids").map { Triple(type, it.str(*NUMBER_KEYS) ?: bad("bid number is required"), it.num(*AMOUNT_KEYS) ?: bad("bid amount is required")) }
            val placed = s.placeBets(me, s.market(needLong("marketId", "gameId")), session, bids, str("idempotencyKey", "requestId"))
            Reply(batchJson(placed), "${placed.size} bid(s) placed")
        },
        post("bet/place-sangam") {
            val code = str("sangamType", "gameType")?.uppercase().orEmpty()
            val bids = objects("bids").map { b ->
                val openPanna = b.str("openPanna")
                val closePanna = b.str("closePanna")
                val full = openPanna != null && closePanna != null
                if (code.isNotEmpty() && code.startsWith("FULL") != full) {
                    refuse("INVALID_NUMBER", if (full) "A half sangam takes one digit and one panna" else "A full sangam takes an open and a close panna")
                }
                val number = "${openPanna ?: b.str("openDigit").orEmpty()}-${closePanna ?: b.str("closeDigit").orEmpty()}"
                Triple(gameType(if (full) "FULL_SANGAM" else "HALF_SANGAM")!!, number, b.num("amount") ?: bad("bid amount is required"))
            }
            val placed = s.placeBets(me, s.market(needLong("marketId", "gameId")), "OPEN", bids, str("idempotencyKey"))
            Reply(batchJson(placed), "${placed.size} sangam bid(s) placed")
        },
        get("bet/history") { Reply(page(s.bets.filter { it.userId == me.id }.asReversed(), 10, ::betJson)) },
        get("bet/wins") {
            val from = query["fromDate"]?.takeIf { it.isNotBlank() }?.let(::date)
            val to = query["toDate"]?.takeIf { it.isNotBlank() }?.let(::date)
            val wins = s.bets.filter { b ->
                val day = b.settledAt?.toLocalDate()
                b.userId == me.id && b.status == "WON" && day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }.sortedByDescending { it.settledAt }
            Reply(page(wins, 20) { b ->
                obj(
                    "betId" to b.id, "marketName" to b.market.name, "gameType" to b.type.id, "session" to b.session, "playedNumber" to b.number,
                    "betAmount" to b.amount, "winAmount" to b.winAmount, "payoutRate" to b.type.rate, "declaredResult" to b.result,
                    "resultTime" to b.settledAt?.let(::stamp), "settledAt" to stamp(b.settledAt!!),
                )
            })
        },

        // ========== Wallet, notices ==========
        get("wallet/balance") { Reply(obj("walletBalance" to me.balance)) },
        get("user/profile") {
            Reply(obj("userId" to me.id, "fullName" to me.name, "mobileNumber" to me.mobile, "walletBalance" to me.balance, "hasPayoutMethod" to (me.payout != null)))
        },
        get("wallet/transactions") {
            val from = query["from"]?.takeIf { it.isNotBlank() }?.let(::date)
            val to = query["to"]?.takeIf { it.isNotBlank() }?.let(::date)
            val type = query["type"]?.uppercase()?.takeIf { it.isNotBlank() && it != "ALL" }
            val mine = s.entries.filter { e ->
                e.userId == me.id && (from == null || !e.at.toLocalDate().isBefore(from)) && (to == null || !e.at.toLocalDate().isAfter(to)) &&
                    (type == null || e.type == type || e.direction == type)
            }
            Reply(page(mine.asReversed(), 20) { e ->
                obj(
                    "id" to e.id.toString(), "transactionType" to e.type, "direction" to e.direction, "amount" to e.amount,
                    "balanceAfter" to e.balanceAfter, "createdAtIst" to stamp(e.at), "createdAt" to stamp(e.at), "marketName" to e.marketName, "note" to e.note,
                )
            })
        },
        get("notices/active") {
            val active = s.activeNotices()
            val list = active.map {
                obj("id" to it.id, "title" to it.title, "message" to it.message, "type" to it.type, "priority" to it.priority,
                    "startDate" to stamp(it.start), "endDate" to stamp(it.end), "createdAt" to stamp(it.start))
            }
            Reply(obj("notices" to list, "count" to active.size, "serverTime" to stamp(s.now())))
        },
        get("notices/count") { Reply(obj("count" to s.activeNotices().size, "serverTime" to stamp(s.now()))) },

        // ========== Fund management ==========
        post("funds/deposit-request") {
            s.deposit(me, needNum("amount"), str("paymentMethod") ?: "MANUAL", need("txnRef"), null)
            Reply(null, "Deposit request submitted")
        },
        post("funds/upi-deposit") {
            val f = s.deposit(me, needNum("amount"), str("paymentMethod") ?: "UPI", need("txnRef"), str("utr"))
            val message = if (f.status == "PENDING") "Deposit submitted for verification" else "Deposit ${f.status.lowercase()}"
            Reply(obj("success" to true, "message" to message, "newBalance" to me.balance, "depositId" to f.id), message)
        },
        get("funds/requests") {
            Reply(s.funds.filter { it.userId == me.id }.asReversed().map {
                obj("id" to it.id, "type" to it.type, "amount" to it.amount, "status" to it.status, "createdAt" to stamp(it.at),
                    "method" to it.method, "txnRef" to it.txnRef, "utr" to it.utr)
            })
        },
        get("funds/bank-details") {
            val saved = me.payout
            Reply(saved, if (saved == null) "No bank details saved" else "Success")
        },
        post("funds/bank-details") {
            val details = PAYOUT_KEYS.associateWith { str(it).orEmpty() }
            val hasBank = details.getValue("accountNumber").isNotEmpty() || details.getValue("ifscCode").isNotEmpty()
            if (hasBank) {
                if (details.getValue("accountHolderName").isEmpty()) refuse("INVALID_BANK_DETAILS", "Enter the account holder name")
                if (!details.getValue("accountNumber").matches(Regex("\\d{9,18}"))) refuse("INVALID_BANK_DETAILS", "Account number must be 9 to 18 digits")
                if (!details.getValue("ifscCode").uppercase().matches(Regex("[A-Z]{4}0[A-Z0-9]{6}"))) refuse("INVALID_BANK_DETAILS", "Enter a valid IFSC code")
            }
            val upi = details.getValue("upiId")
            if (upi.isNotEmpty() && !upi.matches(Regex("[\\w.-]{2,}@[A-Za-z]{2,}"))) refuse("INVALID_UPI", "Enter a valid UPI id")
            if (!hasBank && upi.isEmpty()) refuse("INVALID_BANK_DETAILS", "Enter bank account details or a UPI id")
            me.payout = details + ("ifscCode" to details.getValue("ifscCode").uppercase())
            Reply(null, "Bank details saved")
        },
        post("api/withdraw/request") {
            val amount = needNum("amount")
            val method = need("method").uppercase()
            if (!s.withdrawOpenNow()) refuse("WITHDRAW_CLOSED", withdrawTiming(s).getValue("message") as String)
            if (method !in WITHDRAW_METHODS) refuse("INVALID_METHOD", "Withdraw by ${WITHDRAW_METHODS.joinToString(" or ")}")
            val saved = me.payout.orEmpty()
            fun detail(key: String, savedKey: String) = str(key)?.takeIf { it.isNotEmpty() } ?: saved[savedKey]?.takeIf { it.isNotEmpty() }
            val target = if (method.startsWith("UPI")) detail("upiId", "upiId") ?: refuse("PAYOUT_DETAILS_MISSING", "Save your UPI id first")
            else listOf(detail("bankAccountNumber", "accountNumber"), detail("bankIFSC", "ifscCode")).takeIf { it.all { v -> v != null } }?.joinToString(" / ")
                ?: refuse("PAYOUT_DETAILS_MISSING", "Save your bank account details first")
            val st = s.settings
            if (amount < st.minWithdraw || amount > st.maxWithdraw) refuse("INVALID_AMOUNT", "Withdrawal must be between ₹${st.minWithdraw.toInt()} and ₹${st.maxWithdraw.toInt()}")
            val today = s.now().toLocalDate()
            val usedToday = s.funds.filter { it.userId == me.id && it.type == "WITHDRAW" && it.status != "REJECTED" && it.at.toLocalDate() == today }.sumOf { it.amount }
            if (usedToday + amount > st.withdrawDailyLimit) refuse("DAILY_LIMIT", "Daily withdrawal limit is ₹${st.withdrawDailyLimit.toInt()}")
            if (amount > me.balance) refuse("INSUFFICIENT_BALANCE", "Insufficient wallet balance. Available: ₹${"%.2f".format(me.balance)}")
            val f = FundRequest(s.nextId(), me.id, "WITHDRAW", amount, method, null, null, s.now())
            f.balanceAfterLock = s.post(me, "WITHDRAW", amount, false, "Withdrawal to $target").balanceAfter
            s.funds += f
            Reply(withdrawJson(f, "Withdrawal request submitted"), "Withdrawal request submitted")
        },
        get("api/withdraw/timing") { Reply(withdrawTiming(s)) },
        post("api/payu/create-order") {
            val amount = needNum("amount")
            val f = s.deposit(me, amount, "GATEWAY", str("txnRef")?.takeIf { it.isNotEmpty() } ?: "PAYU${s.nextId()}", null)
            val amountText = "%.2f".format(Locale.US, f.amount)
            val email = "user${me.id}@example.com"
            val product = "Wallet deposit"
            val hash = sha512("$PAYU_KEY|${f.txnRef}|$amountText|$product|${me.name}|$email|||||||||||$PAYU_SALT")
            Reply(obj(
                "success" to true, "message" to "Order created", "merchantKey" to PAYU_KEY, "txnId" to f.txnRef, "amount" to amountText,
                "productInfo" to product, "firstName" to me.name, "email" to email, "phone" to me.mobile,
                "sUrl" to "/api/payu/webhook?status=success", "fUrl" to "/api/payu/webhook?status=failure", "hash" to hash, "isTestMode" to true,
            ), "Order created")
        },
        post("api/payu/verify") {
            val f = s.ownDeposit(me, need("txnId"))
            when (need("status").lowercase()) {
                // A claimed success is credited only when the PayU stand-in received the payment
                "success", "captured" -> s.settleDeposit(f, f.txnRef in s.payuPaid, "PayU ${str("mihpayid").orEmpty()}".trim())
                "failure", "failed", "cancelled", "cancel", "dropped" -> s.settleDeposit(f, false, "PayU payment ${need("status").lowercase()}")
            }
            val message = depositMessage(f)
            Reply(obj("success" to (f.status == "APPROVED"), "message" to message, "status" to paymentStatus(f.status), "newBalance" to me.balance), message)
        },
        post("funds/deposit/confirm") {
            val f = s.ownDeposit(me, need("transactionRef"))
            str("utr")?.takeIf { it.isNotEmpty() && f.utr == null }?.let { s.checkUtr(it); f.utr = it }
            // The payer's word credits nothing: a claimed payment waits, with its UTR, for an admin to check it
            when (need("status").uppercase()) {
                "FAILED", "FAILURE", "CANCELLED", "REJECTED" -> s.settleDeposit(f, false, "Payment ${need("status").lowercase()}")
            }
            Reply(obj("finalStatus" to paymentStatus(f.status), "message" to depositMessage(f), "updatedBalance" to me.balance), depositMessage(f))
        },

        // ========== Referral ==========
        get("api/referral/my-stats") {
            val referred = s.users.values.filter { it.referredBy == me.id }
            val rewarded = referred.count { it.referralRewarded }
            val reward = s.settings.referralReward
            Reply(obj(
                "referralCode" to me.referralCode, "totalReferrals" to referred.size, "activeReferrals" to rewarded,
                "pendingReferrals" to referred.size - rewarded, "totalEarnings" to rewarded * reward, "pendingEarnings" to (referred.size - rewarded) * reward,
                "rewardPerReferral" to reward, "shareMessage" to "Join ${s.settings.appName} with my referral code ${me.referralCode}",
            ))
        },
        get("api/referral/my-referrals") {
            val referred = s.users.values.filter { it.referredBy == me.id }.reversed()
            val (page, size) = qInt("page", 0).coerceAtLeast(0) to qInt("size", 10).coerceIn(1, 500)
            Reply(obj(
                "referrals" to referred.drop(page * size).take(size).map {
                    obj("id" to it.id, "name" to it.name, "maskedMobile" to it.mobile.take(2) + "******" + it.mobile.takeLast(2), "joinedAt" to stamp(it.joinedAt),
                        "status" to if (it.referralRewarded) "ACTIVE" else "PENDING", "rewardAmount" to s.settings.referralReward, "rewardCredited" to it.referralRewarded)
                },
                "totalElements" to referred.size, "totalPages" to pages(referred.size, size), "currentPage" to page,
            ))
        },
        get("api/referral/program-details") {
            val st = s.settings
            Reply(obj(
                "title" to "Refer & Earn", "isActive" to true, "enabled" to true, "rewardAmount" to st.referralReward, "referrerReward" to st.referralReward,
                "refereeBonus" to st.welcomeBonus, "minDepositForReward" to st.referralMinDeposit,
                "description" to "Earn ₹${st.referralReward.toInt()} when a friend who signed up with your code makes a first deposit " +
                    "of ₹${st.referralMinDeposit.toInt()} or more.",
                "howItWorks" to listOf("Share your referral code", "Your friend signs up with it", "You are credited when their first deposit is approved"),
                "terms" to listOf("One reward per referred user", "The reward is paid to your wallet"),
            ))
        },

        // ========== Push tokens, password ==========
        post("api/fcm/register") { me.fcmTokens[need("token")] = str("deviceId").orEmpty(); Reply(null, "Token registered") },
        post("api/fcm/unregister") { me.fcmTokens.remove(need("token")); Reply(null, "Token removed") },
        post("api/v1/auth/change-password") {
            fun no(message: String): Nothing = refuse("INVALID_PASSWORD", message, obj("success" to false, "message" to message))
            val old = need("oldPassword", "currentPassword")
            val new = need("newPassword")
            if (old != me.password) no("Current password is incorrect")
            if (!new.matches(Regex("\\d{6}"))) no("Password must be 6 digits")
            if (new == old) no("The new password must differ from the current one")
            me.password = new
            s.tokens.values.removeAll { it == me.id }
            Reply(obj("success" to true, "message" to "Password changed", "newToken" to s.issueToken(me)), "Password changed")
        },

        // ========== Jackpot ==========
        get("api/v1/jackpot/markets") { Reply(s.jackpots.map { s.jackpotJson(it) }) },
        post("api/v1/jackpot/bets") {
            val j = s.jackpot(needLong("marketId"))
            val raw = need("betType").uppercase()
            val type = raw.takeIf { it in JACKPOT_RATES } ?: if (raw.startsWith("SINGLE")) "SINGLE_DIGIT_OPEN" else bad("Unknown bet type $raw")
            val number = need("betNumber")
            val amount = needNum("betAmount", "amount")
            if (!s.jackpotOpen(j)) refuse("MARKET_CLOSED", "${j.name} is not taking bets now")
            if (!number.matches(Regex(if (type == "JODI") "\\d\\d" else "\\d"))) {
                refuse("INVALID_NUMBER", if (type == "JODI") "Jodi must be 2 digits (00-99)" else "Single digit must be 1 digit (0-9)")
            }
            if (amount < JACKPOT_MIN || amount > JACKPOT_MAX) refuse("INVALID_AMOUNT", "Bet must be between ₹10 and ₹10,000")
            if (amount > me.balance) refuse("INSUFFICIENT_BALANCE", "Insufficient wallet balance. Available: ₹${"%.2f".format(me.balance)}")
            s.post(me, "JACKPOT_BET", amount, false, "Jackpot $type $number", j.name)
            val bet = JackpotBet(s.nextId(), me.id, j, s.now().toLocalDate(), type, number, amount, JACKPOT_RATES.getValue(type), s.now())
            s.jackpotBets += bet
            Reply(jackpotBetJson(bet), "Bet placed")
        },
        get("api/v1/jackpot/bets/history") {
            val mine = s.jackpotBets.filter { it.userId == me.id }.asReversed()
            val (page, size) = qInt("page", 0).coerceAtLeast(0) to qInt("size", 10).coerceIn(1, 500)
            Reply(obj("bets" to mine.drop(page * size).take(size).map(::jackpotBetJson), "currentPage" to page, "totalPages" to pages(mine.size, size), "totalBets" to mine.size))
        },
        get("api/v1/jackpot/bets/pending") { Reply(s.jackpotBets.filter { it.userId == me.id && it.status == "PENDING" }.asReversed().map(::jackpotBetJson)) },

        // ========== Starline ==========
        get("api/v1/starline/games") {
            val today = s.now().toLocalDate()
            val slots = s.starlineSlots.map { sl ->
                val panna = sl.results[today]
                obj(
                    "id" to sl.id, "gameId" to STARLINE_GAME_ID, "label" to sl.time.format(HM), "sortKey" to sl.time.toSecondOfDay() / 60,
                    "isOpen" to s.starlineOpen(sl), "isClosed" to (panna != null), "result" to panna?.let(Panna::withAnk),
                )
            }
            Reply(listOf(obj("gameId" to STARLINE_GAME_ID, "gameName" to "MAIN_STARLINE", "displayName" to "Main Starline", "slots" to slots)))
        },
        post("api/v1/starline/bets") {
            if (needLong("gameId") != STARLINE_GAME_ID) refuse("GAME_NOT_FOUND", "Starline game ${needLong("gameId")} not found")
            val slot = s.starlineSlot(needLong("slotId"))
            val bids = objects("bets").map { b ->
                val type = gameType(b.str("betType")) ?: bad("Unknown bet type ${b.str("betType")}")
                Triple(type, b.str("betNumber") ?: bad("betNumber is required"), b.num("betAmount") ?: bad("betAmount is required"))
            }
            Reply(s.placeStarline(me, slot, bids).map(::starlineBetJson), "Bet placed")
        },
        get("api/v1/starline/bets/history") {
            val mine = s.starlineBets.filter { it.userId == me.id }.asReversed()
            val body = page(mine, 20, ::starlineBetJson)
            Reply(body + ("last" to ((body["number"] as Int) + 1 >= (body["totalPages"] as Int))))
        },
    )
}

private val PAYOUT_KEYS = listOf("accountHolderName", "accountNumber", "ifscCode", "bankName", "upiId")

private fun mobile(raw: String): String {
    val digits = raw.filter { it.isDigit() }.let { if (it.length == 12 && it.startsWith("91")) it.drop(2) else it }
    if (!digits.matches(Regex("[6-9]\\d{9}"))) refuse("INVALID_MOBILE", "Enter a valid 10-digit mobile number")
    return digits
}

private fun date(text: String): LocalDate = try {
    LocalDate.parse(text.take(10))
} catch (e: DateTimeParseException) {
    bad("Bad date $text (yyyy-MM-dd)")
}

private fun pages(total: Int, size: Int) = (total + size - 1) / size

/** A Spring-style page: content, number, size, totalElements, totalPages. */
private fun <T> Call.page(all: List<T>, defaultSize: Int, item: (T) -> Any?): Map<String, Any?> {
    val page = qInt("page", 0).coerceAtLeast(0)
    val size = qInt("size", defaultSize).coerceIn(1, 500)
    return obj("content" to all.drop(page * size).take(size).map(item), "number" to page, "size" to size, "totalElements" to all.size, "totalPages" to pages(all.size, size))
}

/** The session (OPEN/CLOSE) and game type of a bet request, whichever of sessionType/session/gameType/betType hold them. */
private fun Call.sessionAndType(): Pair<String, GameType> {
    val values = listOfNotNull(str("sessionType"), str("session"), str("gameType"), str("betType")).map { it.uppercase() }
    val session = values.firstOrNull { it == "OPEN" || it == "CLOSE" } ?: "OPEN"
    val type = values.filter { it != "OPEN" && it != "CLOSE" }.firstNotNullOfOrNull { gameType(it) } ?: bad("Unknown game type")
    return session to type
}

private fun sha512(text: String) = MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun StubState.config(): Map<String, Any?> {
    val c = settings
    fun method(id: Long, type: String, name: String, mode: String, upiId: String?, bank: Boolean, order: Int) = obj(
        "id" to id, "type" to type, "displayName" to name, "paymentMode" to mode, "gatewayId" to null, "upiId" to upiId,
        "bankName" to c.bankName.takeIf { bank }, "accountHolder" to c.bankAccountHolder.takeIf { bank },
        "accountNumber" to c.bankAccountNumber.takeIf { bank }, "ifscCode" to c.bankIfsc.takeIf { bank },
        "packageName" to null, "iconUrl" to null, "isActive" to true, "displayOrder" to order, "autoUpiVerify" to false,
    )
    return obj(
        "payment" to obj(
            "upiId" to c.upiId, "upiName" to c.upiName, "minDeposit" to c.minDeposit, "maxDeposit" to c.maxDeposit, "depositMode" to "MANUAL",
            "autoUpiVerify" to false, "minWithdraw" to c.minWithdraw, "maxWithdraw" to c.maxWithdraw, "withdrawDailyLimit" to c.withdrawDailyLimit,
            "withdrawMethods" to WITHDRAW_METHODS,
            "depositMethods" to listOf(
                method(1, "MANUAL_UPI", "UPI", "MANUAL_UPI", c.upiId, false, 1), method(2, "BANK", "Bank transfer", "MANUAL_BANK", null, true, 2),
                method(3, "UPI_APP", "UPI app", "UPI_INTENT", c.upiId, false, 3), method(4, "PAYU", "PayU", "GATEWAY", null, false, 4),
            ),
        ),
        "payout" to obj("multipliers" to GAME_TYPES.associate { it.id to it.rate }),
        "communication" to obj(
            "whatsappNumber" to c.whatsappNumber, "whatsappTemplate" to "Hello, I need help with my ${c.appName} account.", "supportAvailable" to true,
            "telegram" to c.telegram, "callNumber" to c.callNumber, "supportEmail" to c.supportEmail, "supportTimings" to "10:00 AM - 10:00 PM",
            "websiteUrl" to "https://example.com", "howToPlayUrl" to "https://example.com/how-to-play",
        ),
        "market" to obj("sessionRule" to "OPEN_CLOSE", "maxBetsPerUser" to c.maxBetsPerUser, "maxTotalBetAmount" to c.maxTotalBetAmount),
        "betting" to obj("enabled" to c.bettingEnabled, "minAmount" to c.minBet, "maxAmount" to c.maxBet),
        "registration" to obj("enabled" to c.registrationEnabled, "welcomeBonus" to c.welcomeBonus, "firstDepositBonus" to 0.0),
        "app" to obj("name" to c.appName, "version" to "1.0.0", "maintenanceMode" to false, "maintenanceMessage" to null),
        "homeBanner" to obj("enabled" to true, "text" to "Results are declared at each market's open and close time.", "type" to "INFO"),
    )
}

private fun StubState.activeNotices(): List<Notice> {
    val now = now()
    return notices.filter { !now.isBefore(it.start) && !now.isAfter(it.end) }.sortedBy { it.priority }
}

private fun StubState.ownDeposit(u: User, ref: String): FundRequest =
    funds.firstOrNull { it.userId == u.id && it.type == "DEPOSIT" && it.txnRef == ref } ?: throw Refusal("NOT_FOUND", "No deposit $ref", 404)

private fun depositMessage(f: FundRequest) = when (f.status) {
    "APPROVED" -> "Deposit of ₹${"%.2f".format(f.amount)} credited"
    "REJECTED" -> "Deposit failed"
    else -> "Deposit is pending verification"
}

private fun withdrawTiming(s: StubState): Map<String, Any?> {
    val st = s.settings
    val window = "${st.withdrawFrom.format(HM)} - ${st.withdrawUntil.format(HM)} IST"
    val open = s.withdrawOpenNow()
    return obj(
        "canRequestNow" to open, "timingDescription" to "Daily $window",
        "message" to when { !st.withdrawEnabled -> "Withdrawals are paused"; open -> "Withdrawals are open"; else -> "Withdrawals are accepted daily $window" },
        "globallyEnabled" to st.withdrawEnabled, "disabledReason" to (if (st.withdrawEnabled) null else "Withdrawals are paused by the admin"),
    )
}

private fun withdrawJson(f: FundRequest, message: String?) = obj(
    "id" to f.id, "method" to f.method, "status" to f.status, "amount" to f.amount, "walletBalanceAfterLock" to f.balanceAfterLock,
    "requestedAt" to stamp(f.at), "message" to message, "processedAt" to f.processedAt?.let(::stamp), "adminRemark" to f.remark,
    "settlementReference" to f.settlementRef,
)

private fun StubState.marketJson(m: Market): Map<String, Any?> {
    val now = now()
    ensureResults(m, now.toLocalDate())
    val r = day(m, now.toLocalDate())
    val t = now.toLocalTime()
    return obj(
        "id" to m.id, "name" to m.name, "type" to "MAIN", "openTime" to m.open.format(HM), "closeTime" to m.close.format(HM),
        "canBetOpen" to (r.open == null && t.isBefore(m.open)), "canBetClose" to (r.close == null && t.isBefore(m.close)),
        "marketClosed" to (r.close != null || !t.isBefore(m.close)),
        "resultStatus" to when { r.close != null -> "DECLARED"; r.open != null -> "OPEN_DECLARED"; else -> "NONE" },
        "openResult" to r.open?.let { resultJson(it, null, r.openAt!!) }, "closeResult" to r.close?.let { resultJson(it, r.open, r.closeAt!!) },
        "result" to resultText(r), "serverTimeIST" to stamp(now),
    )
}

/** ResultResponse of one panna; [openPanna] is given for a close result, which completes the jodi. */
private fun resultJson(panna: String, openPanna: String?, at: LocalDateTime) = obj(
    "digit1" to panna[0] - '0', "digit2" to panna[1] - '0', "digit3" to panna[2] - '0', "panna" to panna, "singleDigit" to Panna.ank(panna),
    "jodi" to openPanna?.let { "${Panna.ank(it)}${Panna.ank(panna)}" }, "declaredAt" to stamp(at),
)

private fun betJson(b: Bet): Map<String, Any?> {
    val digits = b.number.filter { it.isDigit() }.map { it - '0' }
    return obj(
        "id" to b.id.toString(), "marketId" to b.market.id, "marketName" to b.market.name, "betType" to b.session, "sessionType" to b.session,
        "gameType" to b.type.id, "digit1" to digits.getOrElse(0) { -1 }, "digit2" to digits.getOrElse(1) { -1 }, "digit3" to digits.getOrElse(2) { -1 },
        "numberRaw" to b.number, "amount" to b.amount, "status" to b.status, "rejectReason" to null, "walletBalanceAfter" to b.balanceAfter,
        "createdAt" to stamp(b.at), "createdAtIst" to stamp(b.at), "winAmount" to b.winAmount, "declaredResult" to b.result, "payoutRate" to b.type.rate.toString(),
    )
}

private fun batchJson(placed: List<Bet>) = obj(
    "success" to true, "message" to "${placed.size} bid(s) placed", "totalBets" to placed.size,
    "totalAmount" to placed.sumOf { it.amount }, "updatedWalletBalance" to placed.last().balanceAfter,
)

private fun jodiJson(result: Pair<String, LocalDateTime>) =
    obj("openDigit" to result.first[0] - '0', "closeDigit" to result.first[1] - '0', "jodi" to result.first, "declaredAt" to stamp(result.second))

private fun StubState.jackpotJson(j: JackpotMarket): Map<String, Any?> {
    val now = now()
    val result = j.results[now.toLocalDate()]
    val open = jackpotOpen(j)
    return obj(
        "marketId" to j.id, "marketName" to j.name, "displayName" to j.name, "description" to "One jodi drawn at ${j.close.format(HM)}",
        "openTime" to j.open.format(HM), "closeTime" to j.close.format(HM), "resultTime" to j.close.format(HM),
        "currentStatus" to when { result != null -> "RESULT_DECLARED"; open -> "OPEN"; now.toLocalTime().isBefore(j.open) -> "UPCOMING"; else -> "CLOSED" },
        "isBettingOpen" to open, "todayResult" to result?.let(::jodiJson),
        "payouts" to JACKPOT_RATES.map { (type, rate) -> obj("betType" to type, "payoutMultiplier" to rate, "minBetAmount" to JACKPOT_MIN, "maxBetAmount" to JACKPOT_MAX) },
    )
}

private fun jackpotBetJson(b: JackpotBet) = obj(
    "betId" to b.id, "marketId" to b.market.id, "marketName" to b.market.name, "betDate" to b.date.toString(), "betType" to b.type,
    "betNumber" to b.number, "betAmount" to b.amount, "payoutMultiplier" to b.rate, "potentialWin" to b.amount * b.rate, "status" to b.status,
    "winAmount" to b.winAmount, "createdAt" to stamp(b.at), "settledAt" to b.settledAt?.let(::stamp),
    "declaredResult" to b.market.results[b.date]?.let(::jodiJson),
)

/** A deposit's state as the app reads a payment result: SUCCESS, PENDING or FAILED. */
private fun paymentStatus(status: String) = when (status) { "APPROVED" -> "SUCCESS"; "REJECTED" -> "FAILED"; else -> status }

private fun starlineBetJson(b: StarlineBet): Map<String, Any?> {
    val panna = b.slot.results[b.date]
    return obj(
        "id" to b.id, "gameName" to "MAIN_STARLINE", "gameDisplayName" to "Main Starline", "slotName" to b.slot.time.format(HM),
        "slotTime" to b.slot.time.format(HM), "betDate" to b.date.toString(), "betType" to b.type.id, "betTypeDisplayName" to b.type.name,
        "betNumber" to b.number, "betAmount" to b.amount, "potentialWin" to b.amount * b.type.rate, "status" to b.status, "winAmount" to b.winAmount,
        "createdAt" to stamp(b.at), "settledAt" to b.settledAt?.let(::stamp), "resultNumber" to panna?.let(Panna::withAnk), "hasResult" to (panna != null),
    )
}
