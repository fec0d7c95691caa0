/*
 * A suspend lambda of arity 2 that finishes at once with Unit. create ignores its value argument
 * and returns a fresh instance bound to the given completion. invoke builds such an instance and
 * runs invokeSuspend, which rethrows a failed incoming result and otherwise returns Unit without
 * suspending.
 */
package app.home.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeViewModelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call makes a new instance, so separate runs share no coroutine state.
      return new HomeViewModelSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeViewModelSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If result holds a failed Result, its exception is thrown here; the Unit passed by invoke
      // goes through untouched.
      ResultKt.throwOnFailure(result);
      // Null-check of the shared state; the value itself is not used.
      Unit.INSTANCE.getClass();
      return Unit.INSTANCE;
   }

   public HomeViewModelSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
