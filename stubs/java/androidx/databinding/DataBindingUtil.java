// Stand-in for androidx.databinding.DataBindingUtil: finds a layout's binding through the app's mapper.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    // No default component is ever set here.
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
