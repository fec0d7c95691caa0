package app.home.screen;

import app.dialog.JackpotComposables;
import app.util.SharedState;
import common.coroutines.UnitValue;
import continuations.SuspendContinuation;
import coroutines.TaskScope;
import functions.ComposableFunction2;
import intrinsics.SuspendState;
import suspendsupport.SuspendBlock;

/**
 * Suspend block that completes immediately without suspending, after checking the incoming result.
 */
public final class HomeViewModelSuspendLambda extends SuspendBlock implements ComposableFunction2 {

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      // Each invocation builds a fresh instance bound to the given completion; the value argument
      // is ignored.
      return new HomeViewModelSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeViewModelSuspendLambda) create((TaskScope) scope, (SuspendContinuation) completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failure result carried in from the caller is rethrown here before any work is done.
      JackpotComposables.throwIfFailure(result);
      // Null-check of the shared state; the value itself is not used.
      SharedState.INSTANCE.getClass();
      return UnitValue.INSTANCE;
   }

   public HomeViewModelSuspendLambda(int arity, SuspendContinuation completion) {
      super(arity, completion);
   }
}
