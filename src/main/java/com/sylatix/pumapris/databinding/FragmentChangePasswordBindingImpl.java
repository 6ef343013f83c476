/*
 * Builds the change-password screen's binding from the inflated root. The included form's view is
 * looked up by id and wrapped in its own binding. Every call that binds, invalidates or checks for
 * pending work is passed on to that form binding.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sylatix.pumapris.R;

/**
 * Binds the change-password screen, whose views all stand in the included form: the view model
 * and the lifecycle owner are handed on to the form's binding, which does the binding work.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    /**
     * Gives the view with id includeChangePass binding slot 1, so mapBindings puts that view at
     * bindings[1].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeChangePass, 1);
    }

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots; only slot 1, the form's view, is used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields of its own: the form's binding observes the view model.
        super(bindingComponent, root, 0
            , new LayoutChangePasswordFormBinding(bindingComponent, (View) bindings[1])
            );
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        includeChangePass.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return includeChangePass.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: id of the viewModel variable
        if (4 == variableId) {
            // An object of another type throws ClassCastException here instead of returning false.
            setViewModel((com.sylatix.pumapris.views.viewModels.ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sylatix.pumapris.views.viewModels.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        includeChangePass.setViewModel(ViewModel);
        // Tells listeners of this binding that the viewModel variable changed; the form's own
        // setter schedules the actual rebind.
        notifyPropertyChanged(4);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form needs the owner too, since its LiveData observers are tied to it.
        includeChangePass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the form's pending bindings at once, within this binding's own pass.
        includeChangePass.executePendingBindings();
    }
}
