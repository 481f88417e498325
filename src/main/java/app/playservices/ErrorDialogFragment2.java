/*
 * Dialog fragment that shows a dialog assigned from outside and passes cancellation on to an
 * optional listener.
 */
package app.playservices;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.e_2;

public class ErrorDialogFragment2 extends e_2 {

    /**
     * Must be assigned before the fragment builds its dialog, because V returns this field as it
     * is.
     */
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog V(Bundle bundle) {
        // With no preset dialog, the inherited Z flag is set to false and null is returned.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            Z = false;
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancellation is forwarded only when a listener was assigned; otherwise it is ignored.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
