package com.dorvatec.sattamatka.ui.screens.notice;

import androidx.compose.runtime.Composer;

import com.dorvatec.sattamatka.data.remote.dto.NoticeDto;

/**
 * The notice screen composables in their compiled form (composer and changed flags passed), for
 * the lazy-list item bodies that drive the composer themselves.
 */
public final class NoticeScreenHelper {
    private NoticeScreenHelper() {
    }

    public static void NoticeCard(NoticeDto notice, Composer composer, int changed) {
        NoticeScreenKt.NoticeCard(notice, composer, changed);
    }
}
