/*
 * Success-only continuation returning a further Task; it may throw JSONException.
 */
package app.tasks2;

import org.json.JSONException;

public interface SuccessContinuation<TResult, TContinuationResult> {

  Task<TContinuationResult> then(TResult result) throws JSONException ;
}
