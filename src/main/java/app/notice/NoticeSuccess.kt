package app.notice

import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import com.dorvatec.sattamatka.ui.screens.notice.NoticeState

/** Notices loaded; isLoading is true while a refresh runs with the list still shown. */
data class NoticeSuccess(
    val serverTime: String,
    val notices: List<NoticeDto>,
    val isLoading: Boolean = false
) : NoticeState(0)
