// Stand-in for promptlibrary's PromptDialog: error and success prompts as Toasts, loading as a dialog; no animations.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

public class PromptDialog {

    private final Activity activity;
    private AlertDialog loading;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The library uses this duration for the animation that shows and hides its prompts; this stub
     * ignores the value.
     */
    public void setViewAnimDuration(long duration) {
    }

    public void showLoading(String text) {
        dismiss();
        loading = new AlertDialog.Builder(activity).setMessage(text).show();
    }

    public void showError(String text) {
        showToast(text);
    }

    public void showSuccess(String text) {
        showToast(text);
    }

    private void showToast(String text) {
        dismiss();
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void dismiss() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
