/*
 * Keeps the change-password form and its view model in step through eight observed LiveData slots,
 * each with a dirty bit. Typing writes the text into the view model. A change in any observed slot
 * sets that slot's bit and schedules a pass. executeBindings then clears the bits and rewrites
 * only the views whose own bit, or the view-model or invalidate-all bit, is set. Slots 0-3 feed
 * the text fields, 4-6 the error layouts and 7 the button's enabled state.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sylatix.pumapris.R;
import com.sylatix.pumapris.utilities.widgets.HeaderControl;
import com.sylatix.pumapris.views.viewModels.ChangePasswordViewModel;

/**
 * Binds the change-password form to a ChangePasswordViewModel: the four text fields both ways,
 * each TextInputLayout's error from its validator and the button's state from isFormValidMediator.
 */
public class LayoutChangePasswordFormBinding extends ViewDataBinding {
    // views
    public final HeaderControl headerChangePassword;
    public final MaterialTextView tvCurrentPasswordTitle;
    public final TextInputLayout iOldPasswordError;
    public final TextInputEditText etCurrentPassword;
    public final MaterialTextView tvNewPasswordTitle;
    public final TextInputLayout iNewPasswordError;
    public final TextInputEditText etNewPassword;
    public final MaterialTextView tvPasswordConditionTitle;
    public final MaterialTextView tvPasswordLength;
    public final MaterialTextView tvPasswordLowercase;
    public final MaterialTextView tvPasswordUppercase;
    public final MaterialTextView tvPasswordNumber;
    public final MaterialTextView tvConfirmPasswordTitle;
    public final TextInputLayout iConfirmPasswordError;
    public final TextInputEditText etConfirmPassword;
    public final MaterialTextView confirmPasswordContainerCodeTitle;
    public final TextInputLayout confirmPasswordContainerCode;
    public final MaterialButton btnChangePassword;
    // observed fields 0-3 are these texts, 4-6 these errors
    private final TextView[] mTextViews;
    private final TextInputLayout[] mErrorLayouts;
    @Nullable
    private ChangePasswordViewModel mViewModel;

    @SuppressWarnings("unchecked")
    public LayoutChangePasswordFormBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 8 observed fields: the four texts, the three validators' errors and the form's validity.
        super(bindingComponent, root, 8);
        headerChangePassword = root.findViewById(R.id.headerChangePassword);
        tvCurrentPasswordTitle = root.findViewById(R.id.tvCurrentPasswordTitle);
        iOldPasswordError = root.findViewById(R.id.iOldPasswordError);
        etCurrentPassword = root.findViewById(R.id.etCurrentPassword);
        tvNewPasswordTitle = root.findViewById(R.id.tvNewPasswordTitle);
        iNewPasswordError = root.findViewById(R.id.iNewPasswordError);
        etNewPassword = root.findViewById(R.id.etNewPassword);
        tvPasswordConditionTitle = root.findViewById(R.id.tvPasswordConditionTitle);
        tvPasswordLength = root.findViewById(R.id.tvPasswordLength);
        tvPasswordLowercase = root.findViewById(R.id.tvPasswordLowercase);
        tvPasswordUppercase = root.findViewById(R.id.tvPasswordUppercase);
        tvPasswordNumber = root.findViewById(R.id.tvPasswordNumber);
        tvConfirmPasswordTitle = root.findViewById(R.id.tvConfirmPasswordTitle);
        iConfirmPasswordError = root.findViewById(R.id.iConfirmPasswordError);
        etConfirmPassword = root.findViewById(R.id.etConfirmPassword);
        confirmPasswordContainerCodeTitle = root.findViewById(R.id.confirmPasswordContainerCodeTitle);
        confirmPasswordContainerCode = root.findViewById(R.id.confirmPasswordContainerCode);
        btnChangePassword = root.findViewById(R.id.btnChangePassword);
        // The confirmation-code field is reached only through this array, as slot 3; it has no
        // field of its own.
        mTextViews = new TextView[] {etCurrentPassword, etNewPassword, etConfirmPassword, root.findViewById(R.id.etConfirmationCode)};
        mErrorLayouts = new TextInputLayout[] {iOldPasswordError, iNewPasswordError, iConfirmPasswordError};
        setRootTag(root);
        // The typed texts go back into the view model's fields.
        for (int i = 0; i < 4; i++) {
            // Copied into a final local so each watcher keeps its own slot number; the lambda
            // cannot capture the changing i.
            final int localFieldId = i;
            TextViewBindingAdapter.setTextWatcher(mTextViews[i], () -> {
                // Reads mViewModel when the text changes, so text goes to whichever view model is
                // set at that moment; with none set, typing changes only the view.
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ((MutableLiveData<String>) observedField(viewModel, localFieldId))
                        .setValue(TextViewBindingAdapter.getTextString(mTextViews[localFieldId]));
                }
            });
        }
        // Schedules a first full pass; with no view model yet, that pass clears the texts and
        // errors and disables the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: a full pass re-reads every slot anyway, so the other
                // bits need not be kept.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) makes the next pass re-read all eight slots from the new view model
            // and move each observer onto its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /** The view model's LiveData that observed field localFieldId stands for. */
    private static LiveData<?> observedField(ChangePasswordViewModel viewModel, int localFieldId) {
        // Slot 7 and any number outside 0-6 fall to the default and give isFormValidMediator.
        switch (localFieldId) {
            case 0: return viewModel.getOldPassword();
            case 1: return viewModel.getNewPassword();
            case 2: return viewModel.getConfirmNewPassword();
            case 3: return viewModel.getConfirmationCode();
            case 4: return viewModel.getOldPasswordValidator().getError();
            case 5: return viewModel.getNewPasswordValidator().getError();
            case 6: return viewModel.getConfirmNewPasswordValidator().getError();
            default: return viewModel.isFormValidMediator();
        }
    }

    /**
     * Example: typing in etNewPassword sets newPassword (slot 1). Its observer calls this with
     * fieldId 0, which sets bit 1L << 1 = 0x2, and returning true lets the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData value itself changed.
        if (fieldId != 0) {
            // Returning false sets no dirty bit and schedules no rebind for that change.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        // A field is read and its view written when its own flag, the view model's or invalidate
        // all is set.
        for (int localFieldId = 0; localFieldId < 8; localFieldId++) {
            // Example: with only bit 1 (0x2) set, slot 1 passes, since 0x2 & (0x300 | 0x2) is 0x2,
            // while slot 0 is skipped, since 0x2 & 0x301 is 0; after setViewModel, 0x100 lets
            // every slot through.
            if ((dirtyFlags & (0x300L | 1L << localFieldId)) == 0) {
                continue;
            }
            LiveData<?> field = viewModel == null ? null : observedField(viewModel, localFieldId);
            // Moves this slot's observer onto the current LiveData, or drops it when field is
            // null, so a replaced view model stops driving the views.
            updateLiveDataRegistration(localFieldId, field);
            Object value = field == null ? null : field.getValue();
            if (localFieldId < 4) {
                TextViewBindingAdapter.setText(mTextViews[localFieldId], (String) value);
            } else if (localFieldId < 7) {
                // A null error clears the layout's error message.
                mErrorLayouts[localFieldId - 4].setError((String) value);
            } else {
                // safeUnbox turns a missing value into false, so the button stays disabled with no
                // view model or before the mediator has a value.
                btnChangePassword.setEnabled(safeUnbox((Boolean) value));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-3: viewModel.oldPassword, newPassword, confirmNewPassword, confirmationCode
        flags 4-6: the errors of oldPasswordValidator, newPasswordValidator, confirmNewPasswordValidator
        flag 7: viewModel.isFormValidMediator
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
