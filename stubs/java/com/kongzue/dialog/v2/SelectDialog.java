// Stand-in for Kongzue Dialog v2's SelectDialog: a two-button confirm on the platform's AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {

    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String message,
            String okButtonText, DialogInterface.OnClickListener onOkButtonClickListener,
            String cancelButtonText, DialogInterface.OnClickListener onCancelButtonClickListener) {
        return new SelectDialog(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButtonText, onOkButtonClickListener)
                .setNegativeButton(cancelButtonText, onCancelButtonClickListener)
                .setCancelable(false)
                .show());
    }

    public void setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
    }
}
