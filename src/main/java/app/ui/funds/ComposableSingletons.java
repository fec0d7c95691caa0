/*
 * Keeps one shared composable lambda that wraps RupeeSymbolLambda.instance, so the rupee-sign
 * content is built once rather than per call.
 */
package app.ui.funds;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-255009131, false, RupeeSymbolLambda.instance);
}
