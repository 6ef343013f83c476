/* Stand-in for androidx.databinding's runtime (see ViewDataBinding): the type that bindings pass on. */
package androidx.databinding;

public interface DataBindingComponent {
}
