/*
 * Base type for the change-password screen's binding: it holds the included form's binding and the
 * current view model, whose setter the subclass supplies.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylatix.pumapris.views.viewModels.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    public final LayoutChangePasswordFormBinding includeChangePass;

    @Nullable
    protected ChangePasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LayoutChangePasswordFormBinding includeChangePass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeChangePass = includeChangePass;
    }

    /**
     * Implementations store the value in mViewModel, which getViewModel returns; until then it
     * reads as null.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
