/* Stand-in for androidx.databinding's runtime (see ViewDataBinding): tells a binding that a view's value changed. */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
