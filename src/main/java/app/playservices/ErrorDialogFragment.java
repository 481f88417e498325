/*
 * Platform dialog fragment that shows a dialog the caller built beforehand and passes cancellation
 * on to an optional listener; showErrorDialog fills both fields before calling show.
 */
package app.playservices;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // With no dialog assigned, dialog display is switched off so the fragment does not try to
        // show a null dialog.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }
    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
