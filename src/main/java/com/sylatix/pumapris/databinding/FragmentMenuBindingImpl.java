/*
 * Binds the menu screen layout to a MenuViewModel. It keeps the user email, user name and app
 * version text views in step with three LiveData fields of the view model, and routes nine click
 * targets to view model handlers. One dirty-flag bitmask records what changed: setViewModel,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind. executeBindings
 * later reads and clears the mask under the object lock, then updates only the views whose bits
 * were set. Each click listener carries a numeric id and calls back into _internalCallbackOnClick,
 * which dispatches on that id to the current view model and does nothing when no view model is
 * set.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.pumapris.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.sylatix.pumapris.generated.callback.OnClickListener.Listener {

    /**
     * Null because the menu layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that are looked up by id but have no binding expression to their slots
        // in the bindings array; slots 13 to 17 follow the slots 0 to 12 of the views found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 13);
        sViewsWithIds.put(R.id.ivProfileIcon, 14);
        sViewsWithIds.put(R.id.ivProfile, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.notificationConfigurationMenu, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appVersionText;
    // listeners
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback2;
    /**
     * Click listeners, one per clickable view; the number in each name is the id it reports back
     * to _internalCallbackOnClick.
     */
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback8;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback1;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback7;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback3;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback5;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback9;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback4;
    private final com.sylatix.pumapris.generated.callback.OnClickListener mCallback6;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array, one slot for each
     * index 0 to 17 used below.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: userEmail, userName and appVersion, registered
        // as local field ids 0, 1 and 2. The casts must follow the superclass constructor's
        // parameter order, so reordering slots here would hand the wrong view to a field.
        super(bindingComponent, root, 3
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[10]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[11]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[9]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[17]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[5]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[8]
            , (com.sylatix.pumapris.utilities.widgets.MenuControl) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could find it, now that the view
        // is held in a field.
        this.accountMenuItem.setTag(null);
        this.faqMenu.setTag(null);
        this.historyTransactionMenu.setTag(null);
        this.imageViewEditProfilePicture.setTag(null);
        this.logoutMenu.setTag(null);
        // The root layout and the version text view are kept only by this class, not by the
        // superclass, so they are cast and stored here.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.appVersionText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.appVersionText.setTag(null);
        this.needHelpMenu.setTag(null);
        this.paymentMethodMenu.setTag(null);
        this.privacyMenu.setTag(null);
        this.termsAndConditionsMenu.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 8);
        mCallback1 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 6);
        // Runs last so the first executeBindings sees the invalidate-all flag and installs every
        // listener and text value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 alone is enough, because every mask tested in
                // executeBindings includes 0x10, so all branches run.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 (viewModel) is accepted; any other id returns false, so the caller
        // learns this layout has no such variable.
        boolean variableSet = true;
        // 4: id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.sylatix.pumapris.views.viewModels.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylatix.pumapris.views.viewModels.MenuViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // reads the new model. Flag 0x8 is part of the masks 0x19, 0x1a and 0x1c, so all three
        // LiveData fields are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 4, the same id setVariable accepts for viewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // email, 1 name, 2 version); a true result tells the caller a rebind is needed, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the email as dirty (0x1) only when fieldId is 0, the whole-value change a LiveData
     * reports; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the email handler, setting bit 0x2 for the user name.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the app version.
     */
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmailGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersion = null;
        java.lang.String viewModelAppVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

        // 0x1f covers all five flags, so the LiveData reads are skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: email changed, view model replaced, or invalidate all. For
            // example, setViewModel leaves 0x8, and 0x8 & 0x19 = 0x8 is nonzero, so this branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Called even when the LiveData is null: this drops the observer on the
                    // previously registered LiveData in slot 0, and any new one later reports back
                    // as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    // With no view model or no LiveData the value stays null, and the null is
                    // passed on to the text view below.
                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: name changed, view model replaced, or invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: version changed, view model replaced, or invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateLiveDataRegistration(2, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                    }
            }
        }
        // Listeners are installed only on invalidate all, not on a view model change, because each
        // click reads mViewModel at click time rather than at binding time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.accountMenuItem.setOnClickListener(mCallback2);
            this.faqMenu.setOnClickListener(mCallback8);
            this.historyTransactionMenu.setOnClickListener(mCallback4);
            this.imageViewEditProfilePicture.setOnClickListener(mCallback1);
            this.logoutMenu.setOnClickListener(mCallback9);
            this.needHelpMenu.setOnClickListener(mCallback7);
            this.paymentMethodMenu.setOnClickListener(mCallback3);
            this.privacyMenu.setOnClickListener(mCallback6);
            this.termsAndConditionsMenu.setOnClickListener(mCallback5);
        }
        // Each text view is written only under the same mask that gated its read above, so a view
        // is never set from a value that was not fetched in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, viewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor, and the wiring in
        // executeBindings ties it to a view. For example, a tap on accountMenuItem carries
        // mCallback2, which reports id 2 and reaches onUserAccountManageClick.
        switch(sourceId) {
            // Id 1 comes from imageViewEditProfilePicture.
            case 1: {
                // localize variables for thread safety
                // viewModel.selectProfilePicture()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call act on the
                // same object even if setViewModel runs meanwhile; with no model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectProfilePicture();
                }
                break;
            }
            // Id 2 comes from accountMenuItem.
            case 2: {
                // localize variables for thread safety
                // viewModel.onUserAccountManageClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUserAccountManageClick();
                }
                break;
            }
            // Id 3 comes from paymentMethodMenu.
            case 3: {
                // localize variables for thread safety
                // viewModel.onPaymentMethodsClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPaymentMethodsClick();
                }
                break;
            }
            // Id 4 comes from historyTransactionMenu.
            case 4: {
                // localize variables for thread safety
                // viewModel.onUserHistoryTransactionsClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUserHistoryTransactionsClick();
                }
                break;
            }
            // Id 5 comes from termsAndConditionsMenu.
            case 5: {
                // localize variables for thread safety
                // viewModel.showTermsAndConditionsClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTermsAndConditionsClick();
                }
                break;
            }
            // Id 6 comes from privacyMenu.
            case 6: {
                // localize variables for thread safety
                // viewModel.showPrivacyClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPrivacyClick();
                }
                break;
            }
            // Id 7 comes from needHelpMenu.
            case 7: {
                // localize variables for thread safety
                // viewModel.showNeedHelpClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNeedHelpClick();
                }
                break;
            }
            // Id 8 comes from faqMenu.
            case 8: {
                // localize variables for thread safety
                // viewModel.showFaqsClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showFaqsClick();
                }
                break;
            }
            // Id 9 comes from logoutMenu; as in every case, a null view model skips the call.
            case 9: {
                // localize variables for thread safety
                // viewModel.closeSessionClick()
                com.sylatix.pumapris.views.viewModels.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeSessionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.appVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
