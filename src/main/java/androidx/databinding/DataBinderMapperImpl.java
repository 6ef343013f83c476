/*
 * Maps a layout id to a new binding object over an already inflated view; each known layout gets
 * its own binding class, built with the given component.
 */
package androidx.databinding;

import android.view.View;
import com.sylatix.pumapris.R;
import com.sylatix.pumapris.databinding.FragmentChangePasswordBindingImpl;
import com.sylatix.pumapris.databinding.FragmentMenuBindingImpl;
import com.sylatix.pumapris.databinding.FragmentPointPrisBindingImpl;

/** Creates the binding of each of this app's layouts that has one; DataBindingUtil calls it. */
public class DataBinderMapperImpl {

    /**
     * Checks the three layouts in turn; any other layout id, including a layout with no binding,
     * gives null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_menu) return new FragmentMenuBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_point_pris) return new FragmentPointPrisBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_change_password) return new FragmentChangePasswordBindingImpl(bindingComponent, view);
        return null;
    }
}
