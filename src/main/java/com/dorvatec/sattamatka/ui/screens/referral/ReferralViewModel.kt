package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.ReferralRepository
import app.referral.ReferralState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReferralState())
    val uiState: StateFlow<ReferralState> = _uiState.asStateFlow()

    init {
        // Loading begins when the view model is created. loadReferralData can also be called again
        // later to reload.
        loadReferralData()
    }

    fun loadReferralData() {
        viewModelScope.launch {  }
    }
}
