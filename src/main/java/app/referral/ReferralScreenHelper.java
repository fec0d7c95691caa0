package app.referral;

import androidx.compose.runtime.Composer;

import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto;

/**
 * The referral screen composables in their compiled form (composer and changed flags passed),
 * for the lazy-list item bodies that drive the composer themselves.
 */
public final class ReferralScreenHelper {
    private ReferralScreenHelper() {
    }

    public static void referralItemCard(ReferredUserDto user, Composer composer, int changed) {
        ReferralScreenKt.referralItemCard(user, composer, changed);
    }
}
