package com.dorvatec.sattamatka.ui.screens.bid

import java.util.UUID

/**
 * The idempotency key of the bet batch a view model sends: the same batch sent again keeps its key until an answer
 * comes back ([answered]), so a resend after a lost answer is not placed twice; another batch gets a new key.
 */
class BatchKey {
    private var batch: Any? = null
    private var key: String? = null

    fun keyFor(batch: Any): String =
        key?.takeIf { batch == this.batch } ?: UUID.randomUUID().toString().also { this.batch = batch; key = it }

    fun answered() {
        key = null
    }
}
