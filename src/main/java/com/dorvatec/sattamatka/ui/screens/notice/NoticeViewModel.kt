/*
 * Loads notices from the repository into one UI state flow and a separate count flow. loadNotices
 * runs once at creation and again on each call. Each run first moves the current state into a
 * loading form, then replaces it with an empty, success or error state based on the repository
 * result. A refresh keeps the content already shown, with a loading flag, instead of switching to
 * a full loading screen.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFailure
import app.network.ApiResultSuccess
import app.notice.NoticeError
import app.notice.NoticeSuccess
import repository.NoticeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<NoticeState>(NoticeState.Loading.INSTANCE)
    val uiState: StateFlow<NoticeState> = _uiState.asStateFlow()

    private val _noticeCount = MutableStateFlow(0)
    val noticeCount: StateFlow<Int> = _noticeCount.asStateFlow()

    init {
        loadNotices()
    }

    fun loadNotices(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // A success state only has its isLoading flag changed, and an empty state carries the
            // refresh flag. Any other state becomes Loading, unless this is a refresh, in which
            // case it is left as is. For example, an error stays visible while a refresh runs.
            _uiState.update {
                when (it) {
                    is NoticeSuccess -> it.copy(isLoading = isRefresh)
                    is NoticeState.Empty -> NoticeState.Empty(isRefresh)
                    else -> if (isRefresh) it else NoticeState.Loading.INSTANCE
                }
            }

            when (val result = noticeRepository.fetchNotices(isRefresh)) {
                is ApiResultSuccess -> {
                    // The count comes from the response's own count field, not from the size of
                    // the list. It is updated even when the list is empty, and a failure leaves it
                    // unchanged.
                    _noticeCount.value = result.data.count 
                    _uiState.value = if (result.data.notices.isEmpty()) {
                        NoticeState.Empty(false)
                    } else {
                        NoticeSuccess(
                            serverTime = result.data.serverTime,
                            notices = result.data.notices,
                            isLoading = false
                        )
                    }
                }
                is ApiFailure -> {
                    _uiState.value = NoticeError(
                        message = when {
                            result.message.equals("timeout", true)   -> "Connection timed out. Please try again."
                            result.message.equals("network", true)   -> "Network error. Check your connection."
                            result.message.equals("socket", true)    -> "Unable to connect to server."
                            result.message.isNotBlank() -> result.message
                            else -> "Something went wrong. Please try again."
                        }
                    )
                }
            }
        }
    }
}
