// Stand-in for XPopup's LoadingPopupView: a spinner dialog, built only in show() as it may be made off the main thread.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingPopupView {

    private final Context context;
    private AlertDialog dialog;

    public LoadingPopupView(Context context) {
        this.context = context;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
