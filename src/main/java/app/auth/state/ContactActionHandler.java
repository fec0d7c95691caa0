/*
 * Turns a support-contact tap into an Android intent built from whichever UI state the screen
 * holds. The intent is a dialer, a WhatsApp or Telegram web link, a video or website link, or an
 * email draft. The action code fixed at construction selects the branch, and the State is read
 * only when the click fires, so each launch sees the latest value. Most branches wrap the launch
 * in try/catch and show a short toast on failure. Every branch returns Unit, so the class works as
 * a plain click callback.
 */
package app.auth.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.State;

import java.net.URLEncoder;

import app.home.screen.HomeUiState;
import app.support.SupportUiState;
import dashboard.DashboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click handler whose action code picks the cast for the UI state. Actions 0-2 read AuthUiState, 3
 * reads DashboardUiState, 4-6 read HomeUiState, and the rest read SupportUiState.
 */
public final class ContactActionHandler implements Function0<Unit> {
    /**
     * Branch selector. Codes 0 to 9 are explicit cases, and any other value runs the email branch.
     */
    public final int $action;
    public final Context $context;
    /**
     * Stored as State rather than a snapshot, so getValue at click time sees updates made after
     * the handler was built. Its value must be the type the chosen branch casts to.
     */
    public final State $uiState;

    /**
     * Primary constructor, in the order action, context, state.
     */
    public ContactActionHandler(int action, Context context, State state1) {
        this.$action = action;
        this.$context = context;
        this.$uiState = state1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.$action) {
            case 0: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    // The cast sits inside the try, so a wrong state type also ends in the toast
                    // instead of escaping.
                    String str = ((AuthUiState) state1.getValue()).supportNumber;
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    // Removes every '+' and space: '+91 98765 43210' becomes '919876543210'.
                    String number = StringsKt.replace(StringsKt.replace(str, "+", "", false), " ", "", false);
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:".concat(number)));
                    context.startActivity(intent);
                } catch (Exception unused) {
                    // Any failure in the block ends here, including ActivityNotFoundException when
                    // no app handles the intent.
                    Toast.makeText(context, "Unable to make call", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    String str = ((AuthUiState) state1.getValue()).supportNumber;
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    String number = StringsKt.replace(StringsKt.replace(str, "+", "", false), " ", "", false);
                    String str2 = ((AuthUiState) state1.getValue()).supportMessage;
                    // A null message falls back to a fixed greeting. URLEncoder encodes spaces as
                    // '+', so 'Need help' becomes 'Need+help'.
                    String text = URLEncoder.encode(str2 == null ? "Hi, I need help with the app." : str2, "UTF-8");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The wa.me link takes the digits-only number as its path and the message as
                    // the text query parameter.
                    intent.setData(Uri.parse("https://wa.me/" + number + "?text=" + text));
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = this.$context;
                State state1 = this.$uiState;
                String str = ((AuthUiState) state1.getValue()).supportNumber;
                // A null or blank number skips the whole action with no toast. Only failures after
                // this check show one.
                if (str != null && !StringsKt.isBlank(str)) {
                    try {
                        // The number is read from state again rather than reused from above, so
                        // the null check below is repeated.
                        String str2 = ((AuthUiState) state1.getValue()).supportNumber;
                        if (str2 == null) {
                            return Unit.INSTANCE;
                        }
                        String number = StringsKt.replace(StringsKt.replace(str2, "+", "", false), " ", "", false);
                        // The message embeds the mobile field from the state's current value,
                        // URL-encoded together with the rest of the text.
                        String text = URLEncoder.encode("Hi, I forgot my password for mobile "
                                + ((AuthUiState) state1.getValue()).mobile, "UTF-8");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://wa.me/" + number + "?text=" + text));
                        context.startActivity(intent);
                    } catch (Exception unused) {
                        Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = this.$context;
                String str = ((DashboardUiState) this.$uiState.getValue()).videoUrl;
                // A null video URL does nothing.
                if (str != null) {
                    String url = !StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)
                            ? "https://".concat(str) : str;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception unused) {
                        Toast.makeText(context, "Unable to open video", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Builds a bare wa.me link with no message, from the number with '+' and spaces
                // removed.
                String url = "https://wa.me/"
                        .concat(StringsKt.replace(StringsKt.replace(((HomeUiState) this.$uiState.getValue()).getSupportWhatsappNumber(), "+", "", false), " ", "", false));
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.$context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                State state1 = this.$uiState;
                // A blank call number skips the action. Otherwise the number goes into the tel:
                // URI unchanged, spaces and '+' included.
                if (!StringsKt.isBlank(((HomeUiState) state1.getValue()).getSupportCallNumber())) {
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + ((HomeUiState) state1.getValue()).getSupportCallNumber()));
                    try {
                        this.$context.startActivity(intent);
                    } catch (Exception unused) {
                        Toast.makeText(this.$context, "Unable to make call", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                State state1 = this.$uiState;
                if (!StringsKt.isBlank(((HomeUiState) state1.getValue()).getSupportWebsiteUrl())) {
                    String str = ((HomeUiState) state1.getValue()).getSupportWebsiteUrl();
                    String url = !StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)
                            ? "https://".concat(str) : str;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    this.$context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    String str = ((SupportUiState) state1.getValue()).getWhatsappNumber();
                    // A null number does nothing.
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    String number = StringsKt.replace(StringsKt.replace(str, "+", "", false), " ", "", false);
                    String str2 = ((SupportUiState) state1.getValue()).getWhatsappTemplate();
                    // Uri.encode escapes spaces as '%20' rather than the '+' that URLEncoder uses,
                    // so 'Need help' becomes 'Need%20help'. A null template falls back to a fixed
                    // greeting.
                    Uri uri = Uri.parse("https://wa.me/" + number + "?text="
                            + Uri.encode(str2 == null ? "Hi, I need help with the app" : str2));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception unused) {
                    Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    String str = ((SupportUiState) state1.getValue()).getTelegram();
                    Uri uri = Uri.parse("https://t.me/".concat(str != null ? StringsKt.removePrefix(str, "@") : ""));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception unused) {
                    Toast.makeText(context, "Unable to open Telegram", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    String str = ((SupportUiState) state1.getValue()).getCallNumber();
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    // Only spaces are removed, so a leading '+' survives: '+1 555 0100' dials
                    // '+15550100'.
                    Uri uri = Uri.parse("tel:" + StringsKt.replace(str, " ", "", false));
                    context.startActivity(new Intent("android.intent.action.DIAL", uri));
                } catch (Exception unused) {
                    Toast.makeText(context, "Unable to make call", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            // Runs for code 10 and any value outside 0 to 9.
            default: {
                Context context = this.$context;
                State state1 = this.$uiState;
                try {
                    String str = ((SupportUiState) state1.getValue()).getSupportEmail();
                    // A null address leaves the draft with no recipient.
                    String address = str == null ? "" : str;
                    // SENDTO with a mailto: URI limits the handlers to email apps.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:".concat(address)));
                    // Pre-fills a fixed subject line through the standard subject extra.
                    intent.putExtra("android.intent.extra.SUBJECT", "Support Request - Example App");
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(context, "Unable to open email app", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the video action. It always sets the action code to 3, so the state must hold
     * DashboardUiState.
     */
    public ContactActionHandler(State state1, Context context) {
        this.$action = 3;
        this.$uiState = state1;
        this.$context = context;
    }
}
