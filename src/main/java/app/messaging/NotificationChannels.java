/*
 * Builds and configures the app's notification channels through small static helpers, each doing
 * one step: create a channel with id, name and importance, or set a single property. initChannels
 * chains these helpers into one batch registration with NotificationManager. The abstract class
 * holds only static methods and is never instantiated here.
 */
package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import java.util.Arrays;

public abstract class NotificationChannels {
    public static NotificationChannel createResultsChannel() {
        // Results and wallet use IMPORTANCE_HIGH, so their notifications can sound and show as
        // heads-up.
        return new NotificationChannel("channel_results", "Results", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Only sets the description on a channel the caller supplies; it creates nothing itself.
     */
    public static void describeWithdrawalChannel(NotificationChannel channel) {
        channel.setDescription("Withdrawal status updates");
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void describeAdminChannel(NotificationChannel channel) {
        channel.setDescription("Admin announcements and notices");
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static NotificationChannel createWalletChannel() {
        return new NotificationChannel("channel_wallet", "Wallet Updates", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createGeneralChannel() {
        // IMPORTANCE_LOW posts general notifications without sound.
        return new NotificationChannel("channel_general", "General", NotificationManager.IMPORTANCE_LOW);
    }

    public static void describeGeneralChannel(NotificationChannel channel) {
        channel.setDescription("General updates and information");
    }

    public static NotificationChannel createNoticesChannel() {
        // IMPORTANCE_DEFAULT makes sound but does not pop up on screen.
        return new NotificationChannel("channel_notices", "Notices", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void describeWalletChannel(NotificationChannel channel) {
        channel.setDescription("Deposits, wins, and wallet changes");
    }

    /**
     * Creates the app's channels (results, wallet, general, notices); run once at app start.
     * Channels exist from Android 8 (API 26); creating one that exists only updates its texts.
     */
    public static void initChannels(Context context) {
        // Returning before any helper runs keeps NotificationChannel from being built on older
        // devices, where the class is absent.
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationChannel results = createResultsChannel(), wallet = createWalletChannel();
        NotificationChannel general = createGeneralChannel(), notices = createNoticesChannel();
        // Only the results channel gets vibration and lights, and it is given no description.
        enableChannelVibration(results);
        enableChannelLights(results);
        describeWalletChannel(wallet);
        describeGeneralChannel(general);
        // The notices channel takes the admin announcements description.
        describeAdminChannel(notices);
        // One batch call registers all four; ids must stay stable, since a new id makes a second
        // channel instead of updating the first.
        context.getSystemService(NotificationManager.class).createNotificationChannels(Arrays.asList(results, wallet, general, notices));
    }
}
