/*
 * Links a source task to the outgoing CompletableTask of continueWith (kind 0), continueWithTask
 * (kind 1) or onSuccessTask (kind 2). onComplete gives the executor an ActionRunner with code 11,
 * 12 or 15. The listener callbacks copy a success, failure or cancellation into
 * taskCompletionSource. Every case in those callbacks does the same thing, so kind changes
 * behaviour only in onComplete.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import app.dispatch.ActionRunner;

public final class ForwardingListener implements
		OnSuccessListener,
		OnFailureListener,
		OnCanceledListener, 
	CompletionListener {
	public final Executor executor;
	/**
	 * Typed Object because it holds either a Continuation or a SuccessContinuation, depending on
	 * kind.
	 */
	public final Object continuation;
	/**
	 * The task handed back to the caller of the continue method; this listener is what completes
	 * it.
	 */
	public final CompletableTask taskCompletionSource;
		public final int kind;


	public ForwardingListener(Executor executor,
                                                                 Object continuation,
                                                                 CompletableTask completableTask, int kind) {
                           this.kind = kind;
                           
		this.executor = executor;
		this.continuation = continuation;
		this.taskCompletionSource = completableTask;
	}

	@Override
	public final void onComplete(Task task) {
	    // Any kind other than 0 or 1 falls to the default, so kind 2 and any other value use code
	    // 15.
	    switch(kind){
	        case 0://continueWith
	            executor.execute(new ActionRunner(this, task, 11, null));
	        break;
	        case 1://continueWithTask
	            executor.execute(new ActionRunner(this, task, 12, null));
	        break;
	        default://onSuccessTask
	            executor.execute(new ActionRunner(this, task, 15, null));
	        break;
	    }
	}
	
	
	@Override
	public void onFailure(Exception exception)
	{
	    switch(kind){
	        default://continueWith
	            // setException throws if the outgoing task is already complete.
	            taskCompletionSource.setException(exception);
	        break;
	        case 1://continueWithTask
	            taskCompletionSource.setException(exception);
	        break;
	        case 2://onSuccessTask
	            taskCompletionSource.setException(exception);
	        break;
	    }
	}

	@Override
	public void onSuccess(Object result)
	{
	     switch(kind){
	        default://continueWith
	            // The raw types let any object through as the outgoing result, unchecked.
	            taskCompletionSource.setResult(result);
	        break;
	        case 1://continueWithTask
	            taskCompletionSource.setResult(result);
	        break;
	        case 2://onSuccessTask
	            taskCompletionSource.setResult(result);
	        break;
	    }
	}

	@Override
	public void onCanceled()
	{
	    switch(kind){
	        default://continueWith
	            // Unlike setResult and setException, this returns false instead of throwing when
	            // the outgoing task is already complete.
	            taskCompletionSource.trySetCancelled();
	        break;
	        case 1://continueWithTask
	            taskCompletionSource.trySetCancelled();
	        break;
	        case 2://onSuccessTask
	            taskCompletionSource.trySetCancelled();
	        break;
	    }
	}
}
