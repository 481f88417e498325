/*
 * Starts an activity for a result when a dialog button is clicked. The intent, activity and
 * request code are read from the listener itself, cast to ActivityLaunchRequest, so a subclass
 * must also be one.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

/** Launches the request's intent, if any, when the dialog is clicked, then dismisses the dialog. */
public abstract class ActivityStarterListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A subclass that is not an ActivityLaunchRequest throws ClassCastException here, and
            // it is not caught; the dialog is still dismissed by the finally block.
            ActivityLaunchRequest request = (ActivityLaunchRequest) this;
            Intent intent = request.intent;
            if (intent != null) {
                request.activity.startActivityForResult(intent, request.requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // A missing target activity is logged and swallowed rather than rethrown.
            Log.e(DecryptString.decryptString("4d1bac7908da7e5875e0ad12f34f1505"), DecryptString.decryptString("010126354559c987cf9af1656d940c39494263dca86f92be702988f8e4a4519fc3a7f10644e0111dbaf2d475b4a3920f"), e);
        } finally {
            dialog.dismiss();
        }
    }
}
