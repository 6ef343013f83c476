/* Stand-in for androidx.databinding's runtime (see ViewDataBinding): inflates a layout with its binding. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** Returns null for a layout that has no binding, as the real one does. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        // Passes a null component, where the real one passes its default.
        return (T) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
    }
}
