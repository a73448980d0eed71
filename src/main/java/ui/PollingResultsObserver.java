/*
 * Coroutine body that reacts to a polling status. On Failed it cancels the job held by the
 * PollingSession in viewModel.c and clears that field; for any other status it does nothing.
 * invoke builds a fresh instance through create, which keeps the status in result, then runs
 * invokeSuspend, which never suspends and returns Unit.
 */
package ui;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import polling.PollingSession;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel$observePollingResults$3", f = "PollingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PollingResultsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object result;
  public final PollingViewModel viewModel;

  public PollingResultsObserver(PollingViewModel viewModel, Continuation<? super PollingResultsObserver> continuation) {
    // Arity 2 matches the status and continuation taken by invoke.
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
    PollingResultsObserver pollingResultsObserver = new PollingResultsObserver(this.viewModel, (Continuation) continuation);
    pollingResultsObserver.result = obj;
    return (Continuation<Unit>) ((Continuation) pollingResultsObserver);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a PollingStatus, or the cast throws ClassCastException.
    return (((PollingResultsObserver) (Continuation) create((PollingStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE));
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if resumed with a failure; invoke passes Unit, so execution proceeds.
    ResultKt.throwOnFailure(obj);
    if (((PollingStatus) this.result) == PollingStatus.Failed) {
      PollingSession session = (PollingSession) this.viewModel.c;
      kotlinx.coroutines.Job job = session.job;
      if (job != null) {
        job.cancel(null);
      }
      // Cleared even when no job was set, so a later Failed status finds nothing to cancel.
      session.job = null;
    }
    return Unit.INSTANCE;
  }
}
