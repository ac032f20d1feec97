// Stand-in for XPopup: confirm and loading popups on the platform's AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns an AlertDialog where XPopup returns a ConfirmPopupView, and both stay hidden
         * until show().
         */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            // Calls the listeners without XPopup's null check.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(confirmBtnText, (dialog, which) -> confirmListener.onConfirm());
            if (!isHideCancel) {
                builder.setNegativeButton(TextUtils.isEmpty(cancelBtnText) ? "取消" : cancelBtnText,
                        (dialog, which) -> cancelListener.onCancel());
            }
            return builder.create();
        }

        public LoadingPopupView asLoading() {
            return new LoadingPopupView(context);
        }
    }
}
