/*
 * Opens or closes a Material drawer when invoked. Kind 0 launches DrawerOpenSuspend, and any other
 * kind launches DrawerCloseSuspend, each as a new coroutine in the captured scope. invoke returns
 * as soon as the coroutine is launched, without waiting for it to finish.
 */
package app.ui.dashboard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material3.DrawerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerAction implements Function0 {
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final int kind;
    public DrawerAction(CoroutineScope scope, DrawerState drawerState, int kind) { this.scope = scope; this.drawerState = drawerState; this.kind = kind; }
    @Override public Object invoke() {
        switch (kind) {
            case 0: {
                DrawerOpenSuspend open = new DrawerOpenSuspend(drawerState, null);
                // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT start
                // schedules the coroutine at once.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, open);
                return Unit.INSTANCE;
            }
            default: {
                DrawerCloseSuspend close = new DrawerCloseSuspend(drawerState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, close);
                return Unit.INSTANCE;
            }
        }
    }
}
