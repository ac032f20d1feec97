// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter: the text setter bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
