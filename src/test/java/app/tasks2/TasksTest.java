package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private static final java.util.concurrent.Executor DIRECT = TaskExecutors.DIRECT_EXECUTOR;

    @Test
    public void callableResultThroughContinuationAndAwait() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        try {
            Task<Integer> doubled = Tasks.call(pool, () -> 21)
                    .continueWith(pool, task -> task.getResult() * 2);
            Task<String> chained = doubled.onSuccessTask(pool, n -> Tasks.forResult("n=" + n));
            // await refuses the main thread, which is the test thread under Robolectric.
            Future<String> awaited = pool.submit(() -> Tasks.await(chained, 5, TimeUnit.SECONDS));
            assertEquals("n=42", awaited.get(5, TimeUnit.SECONDS));
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void failingCallableReachesFailureListenerAndContinuation() {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Exception> failures = new ArrayList<>();
        Task<Object> task = Tasks.call(DIRECT, () -> { throw boom; });
        task.addOnFailureListener(DIRECT, failures::add);
        assertEquals(1, failures.size());
        assertSame(boom, failures.get(0));
        Task<Task<Object>> next = task.continueWith(DIRECT, t -> t);
        assertTrue(next.isSuccessful());
        assertSame(boom, next.getResult().getException());
    }

    @Test
    public void successAndCancelListenersEachCalled() {
        List<Object> calls = new ArrayList<>();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.task.addOnSuccessListener(DIRECT, calls::add);
        source.trySetResult("done");
        assertEquals(List.of("done"), calls);

        CompletableTask<String> canceled = new CompletableTask<>();
        canceled.addOnCanceledListener(DIRECT, () -> calls.add("canceled"));
        canceled.addOnSuccessListener(DIRECT, calls::add);
        assertTrue(canceled.trySetCancelled());
        assertFalse(canceled.trySetCancelled());
        assertEquals(List.of("done", "canceled"), calls);
    }

    @Test
    public void whenAllWaitsForEveryTaskAndReportsFailure() {
        TaskCompletionSource<Integer> a = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> b = new TaskCompletionSource<>();
        Task<Void> all = Tasks.whenAll(a.task, b.task);
        a.trySetResult(1);
        assertFalse(all.isComplete());
        b.trySetException(new RuntimeException("b failed"));
        assertTrue(all.isComplete());
        assertTrue(all.getException() instanceof ExecutionException);
        assertTrue(Tasks.whenAll(Tasks.forResult(1), Tasks.forResult(2)).isSuccessful());
    }
}
