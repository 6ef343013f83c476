/*
 * Stand-in for androidx.databinding's runtime, which is not served here: only the members that
 * this app's binding classes call, written from those calls.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding {

    private final View mRoot;
    private final LiveData[] mLiveData;
    private final Observer[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    // The component is dropped, where the real binding keeps it for its generated code.
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    /** Slots: the root at 0, a view tagged "binding_N" at N, one with an id where viewsWithIds says. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes are ignored, so an included layout gets no binding of its own, unlike the
        // real runtime.
        mapBindings(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        if (isRoot) {
            bindings[0] = view;
        } else if (tag.startsWith("binding_")) {
            bindings[Integer.parseInt(tag.substring(8))] = view;
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup && (isRoot || !tag.startsWith("layout/"))) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mObservers[i]);
                if (lifecycleOwner != null) mLiveData[i].observe(lifecycleOwner, mObservers[i]);
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) return false;
        if (mLiveData[localFieldId] != null) mLiveData[localFieldId].removeObserver(mObservers[localFieldId]);
        mLiveData[localFieldId] = liveData;
        mObservers[localFieldId] = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) requestRebind();
        };
        if (liveData != null && mLifecycleOwner != null) liveData.observe(mLifecycleOwner, mObservers[localFieldId]);
        return true;
    }

    protected void requestRebind() {
        // Posts whatever the lifecycle owner's state; the real one skips the rebind until the
        // owner is started.
        if (mPendingRebind) return;
        mPendingRebind = true;
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        // Always runs executeBindings; the real one first returns when hasPendingBindings is
        // false.
        mPendingRebind = false;
        executeBindings();
    }

    /** Nothing can subscribe to a binding's own properties in this stand-in, so none is told. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
