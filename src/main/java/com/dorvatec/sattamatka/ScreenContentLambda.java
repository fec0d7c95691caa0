/*
 * Composable content lambda that switches on a fixed kind to render one of seven small pieces that
 * all read or pass on one MutableState. The pieces are a text button and a text label for the main
 * activity, three password icon buttons, and two dropdown trailing icons. Click handlers are
 * InformationHandler instances built with a number and remembered once per slot. Every branch
 * follows the same skip, trace and return pattern. The caller must pass a state whose value type
 * matches what the chosen branch reads.
 */
package com.dorvatec.sattamatka;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.IconButtonKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 5 select specific bodies; any other value renders the triple panna dropdown
     * icon.
     */
    public final int kind;

    /**
     * The state is shared by every branch. Kind 1 reads it as a String, kind 5 and the default
     * read it as a Boolean, and kinds 0 and 2 to 4 hand it to their handlers and icons.
     */
    public final MutableState state;

    public ScreenContentLambda(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    // Each kind renders a different composable bound to the same state.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts composerArg to the active Composer and changedArg to its Number change
        // bits before deciding whether to skip.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Low two bits equal to 2 with skipping allowed keeps the previous output: changed
                // = 2 may skip, while changed = 3 recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events fire only while tracing is active, and every start here is
                    // matched by an end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-726815745, changed, -1, "com.dorvatec.sattamatka.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:187)");
                    }
                    // The group holds the remembered handler slot and must be closed by
                    // endReplaceGroup before the button call.
                    composer.startReplaceGroup(-1760052744);
                    Object remembered = composer.rememberedValue();
                    // The handler is created only when the slot is empty. Later recompositions
                    // keep the InformationHandler built with the state from the first composition.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new InformationHandler(0, this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    BidActionKey.INSTANCE.getClass();
                    // The label comes from the shared BidActionKey content; only the click action
                    // depends on the state.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) BidActionKey.textButtonContent, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1399729190, changed2, -1, "com.dorvatec.sattamatka.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:185)");
                    }
                    // Shows the state's current value, which must be a String. Reading it during
                    // composition makes this body recompose when the value changes.
                    TextKt.Text__4IGK_g((String) this.state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-795864891, changed3, -1, "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:84)");
                    }
                    // Same remember-once pattern as kind 0, but with handler number 1; kinds 3 and
                    // 4 use numbers 2 and 3.
                    composer3.startReplaceGroup(1601032219);
                    Object remembered2 = composer3.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    MutableState mutableState = this.state;
                    if (remembered2 == empty2) {
                        remembered2 = new InformationHandler(1, mutableState);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer3.endReplaceGroup();
                    // The icon lambda is remembered under its own key and receives the same state
                    // as the click handler.
                    IconButtonKt.IconButton(onClick2, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-759380344, true, new app.auth.state.PasswordVisibilityIconOne(mutableState), composer3, 54), composer3, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2057236782, changed4, -1, "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:111)");
                    }
                    composer4.startReplaceGroup(1601077019);
                    Object remembered3 = composer4.rememberedValue();
                    Object empty3 = Composer.Companion.getEmpty();
                    MutableState mutableState2 = this.state;
                    if (remembered3 == empty3) {
                        remembered3 = new InformationHandler(2, mutableState2);
                        composer4.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer4.endReplaceGroup();
                    // Mirrors kind 2, with handler number 2 and the second icon lambda.
                    IconButtonKt.IconButton(onClick3, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1535819215, true, new app.auth.state.PasswordVisibilityIconTwo(mutableState2), composer4, 54), composer4, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-571856819, changed5, -1, "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:138)");
                    }
                    composer5.startReplaceGroup(1601122595);
                    Object remembered4 = composer5.rememberedValue();
                    Object empty4 = Composer.Companion.getEmpty();
                    MutableState mutableState3 = this.state;
                    if (remembered4 == empty4) {
                        remembered4 = new InformationHandler(3, mutableState3);
                        composer5.updateRememberedValue(remembered4);
                    }
                    Function0 onClick4 = (Function0) remembered4;
                    composer5.endReplaceGroup();
                    // Mirrors kind 2, with handler number 3 and the third icon lambda.
                    IconButtonKt.IconButton(onClick4, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(130054480, true, new app.auth.state.PasswordVisibilityIconThree(mutableState3), composer5, 54), composer5, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(266013272, changed6, -1, "com.dorvatec.sattamatka.ui.screens.starline.SingleDigitDropdown.<anonymous>.<anonymous> (StarlineBetScreen.kt:503)");
                    }
                    // The state's Boolean is passed as the expanded flag; a null value would throw
                    // when unboxed.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) this.state.getValue()).booleanValue(), null, composer6, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached for kind 6 and any other value outside 0 to 5.
            default:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-112412635, changed7, -1, "com.dorvatec.sattamatka.ui.screens.starline.TriplePannaDropdown.<anonymous>.<anonymous> (StarlineBetScreen.kt:741)");
                    }
                    // Same trailing icon as kind 5, driven by the state's Boolean in the same way.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) this.state.getValue()).booleanValue(), null, composer7, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
