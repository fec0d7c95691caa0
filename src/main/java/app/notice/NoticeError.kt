package app.notice

import com.dorvatec.sattamatka.ui.screens.notice.NoticeState

/** Loading the notices failed; message is already worded for the user. */
data class NoticeError(val message: String) : NoticeState(0)
