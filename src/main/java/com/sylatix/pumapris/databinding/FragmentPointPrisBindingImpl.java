/*
 * Binds a points screen layout to a PointPrisViewModel. The constructor takes its views out of a
 * 27-slot array, and six LiveData values from the view model are watched so that each change sets
 * its own bit in a dirty mask. executeBindings reads and clears that mask under the object lock,
 * re-reads only the values whose bits are set, formats the two numbers with a string resource, and
 * then writes text and visibility into the views. Setting a view model sets bit 0x80, which is
 * part of every group mask, so all six values are re-read and re-registered. One click callback
 * forwards the button press to the view model.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylatix.pumapris.R;

public class FragmentPointPrisBindingImpl extends FragmentPointPrisBinding implements com.sylatix.pumapris.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are created or tracked.
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed array slots 8 to 26.
        // Slots 0 to 7 hold the root and the bound views, which the constructor reads by index and
        // then clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is read back in the constructor and passed to the superclass as a plain View, so
        // each slot number here must match the index the constructor casts.
        sViewsWithIds.put(R.id.emptyStateControl, 8);
        sViewsWithIds.put(R.id.ivPumaIcon, 9);
        sViewsWithIds.put(R.id.progressContainer, 10);
        sViewsWithIds.put(R.id.pointPrisProgressTitle1, 11);
        sViewsWithIds.put(R.id.pointPrisProgressTitle2, 12);
        sViewsWithIds.put(R.id.pointPrisProgressTitle3, 13);
        sViewsWithIds.put(R.id.pointLine, 14);
        sViewsWithIds.put(R.id.pointUnlockAwardTitle, 15);
        sViewsWithIds.put(R.id.pointUnlockPointTitle, 16);
        sViewsWithIds.put(R.id.pointProgressBar, 17);
        sViewsWithIds.put(R.id.fieldContainer, 18);
        sViewsWithIds.put(R.id.container_vouchers_title, 19);
        sViewsWithIds.put(R.id.textview_benefits_title, 20);
        sViewsWithIds.put(R.id.tvAwardQuantity, 21);
        sViewsWithIds.put(R.id.recyclerview_vouchers, 22);
        sViewsWithIds.put(R.id.container_transactions_header, 23);
        sViewsWithIds.put(R.id.transactions_separator, 24);
        sViewsWithIds.put(R.id.container_transactions, 25);
        sViewsWithIds.put(R.id.recyclerviewPoints, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPointPrisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the highest slot used, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPointPrisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It matches the slots 0 to 5 used by
        // updateLiveDataRegistration and handled in onFieldChange. The arguments are positional,
        // so their order must follow the superclass constructor exactly.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.sylatix.pumapris.utilities.widgets.HorizontalCarouselRecyclerView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The root and slots 6 and 7 are kept in this class because the superclass constructor
        // does not receive them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        // Views that carry a binding expression are found by tag, and the tag is cleared once the
        // view is captured.
        this.pointPrisValue.setTag(null);
        this.pointUnlockContainer.setTag(null);
        this.pointUnlockPointValue.setTag(null);
        this.tvCurrentPoints.setTag(null);
        this.tvGoalPoints.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sylatix.pumapris.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass reads every value and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. That is enough because 0x100
                // lies inside every group mask (0x181 through 0x1a0) and also triggers the
                // listener step, so one pass still refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that guards every write to mDirtyFlags, so it reads a consistent
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 4 are this layout's variables. Any other id returns false, telling the caller
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        // 3: view, 4: viewModel
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.sylatix.pumapris.views.viewModels.PointPrisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, since no binding
     * step in executeBindings reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.sylatix.pumapris.views.viewModels.PointPrisViewModel ViewModel) {
        // The field is set before the bit and the rebind request, so the pass that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result means a dirty bit was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoalPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoalPointsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNextPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPointBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUnlockPointVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviousPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPreviousPoints, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit for previousPoints (0x1). Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * goalPoints uses bit 0x2, which selects the tvGoalPoints text step.
     */
    private boolean onChangeViewModelGoalPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isGoalPointsVisible uses bit 0x4, which selects the tvGoalPoints visibility step.
     */
    private boolean onChangeViewModelIsGoalPointsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGoalPointsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * nextPoints uses bit 0x8, which selects the formatted unlock-points text.
     */
    private boolean onChangeViewModelNextPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNextPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * pointBalance uses bit 0x10, which selects the formatted balance text.
     */
    private boolean onChangeViewModelPointBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * isUnlockPointVisible uses bit 0x20, which selects the pointUnlockContainer visibility.
     */
    private boolean onChangeViewModelIsUnlockPointVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUnlockPointVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step. A LiveData change that arrives during the
        // pass sets a fresh bit and leads to another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs at the
        // same time.
        com.sylatix.pumapris.views.viewModels.PointPrisViewModel viewModel = mViewModel;
        int viewModelIsGoalPointsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPreviousPointsGetValue = null;
        java.lang.String viewModelGoalPointsGetValue = null;
        boolean viewModelIsGoalPointsVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNextPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointBalance = null;
        int viewModelIsUnlockPointVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsUnlockPointVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPreviousPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGoalPointsVisible = null;
        java.lang.Integer viewModelNextPointsGetValue = null;
        java.lang.Integer viewModelPointBalanceGetValue = null;
        java.lang.String viewModelNextPointsGetValueFormatted = null;
        java.lang.String viewModelPointBalanceGetValueFormatted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUnlockPointVisible = null;

        // 0x1bf covers bits 0 to 5, 0x80 and 0x100, so the reads are skipped only when none of
        // those is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: if previousPoints alone changes, the mask is 0x1. Of the six groups only
            // 0x181 matches, so only this read and the tvCurrentPoints text step run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousPoints
                        viewModelPreviousPoints = viewModel.getPreviousPoints();
                    }
                    // Runs even when viewModel is null. Registering null for slot 0 drops the
                    // observer of any earlier LiveData in that slot.
                    updateLiveDataRegistration(0, viewModelPreviousPoints);


                    // If there is no LiveData, the value stays null and the text view is given
                    // null.
                    if (viewModelPreviousPoints != null) {
                        // read viewModel.previousPoints.getValue()
                        viewModelPreviousPointsGetValue = viewModelPreviousPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalPoints
                        viewModelGoalPoints = viewModel.getGoalPoints();
                    }
                    updateLiveDataRegistration(1, viewModelGoalPoints);


                    if (viewModelGoalPoints != null) {
                        // read viewModel.goalPoints.getValue()
                        viewModelGoalPointsGetValue = viewModelGoalPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoalPointsVisible
                        viewModelIsGoalPointsVisible = viewModel.isGoalPointsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsGoalPointsVisible);


                    if (viewModelIsGoalPointsVisible != null) {
                        // read viewModel.isGoalPointsVisible.getValue()
                        viewModelIsGoalPointsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoalPointsVisible.getValue());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsGoalPointsVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isGoalPointsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsGoalPointsVisibleViewVISIBLEViewGONE = ((viewModelIsGoalPointsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads nextPoints as an Integer, which may be null, and formats it with the
            // point_pris_point_balance_value string taken from pointUnlockPointValue's resources.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPoints
                        viewModelNextPoints = viewModel.getNextPoints();
                    }
                    updateLiveDataRegistration(3, viewModelNextPoints);


                    if (viewModelNextPoints != null) {
                        // read viewModel.nextPoints.getValue()
                        viewModelNextPointsGetValue = viewModelNextPoints.getValue();
                    }


                    // format viewModel.nextPoints.getValue() with point_pris_point_balance_value
                    viewModelNextPointsGetValueFormatted = java.lang.String.format(this.pointUnlockPointValue.getResources().getString(R.string.point_pris_point_balance_value), viewModelNextPointsGetValue);
            }
            // The balance uses the same format resource as nextPoints but takes it from
            // pointPrisValue's resources. The value passed is the raw Integer, null when no
            // LiveData or value exists.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointBalance
                        viewModelPointBalance = viewModel.getPointBalance();
                    }
                    updateLiveDataRegistration(4, viewModelPointBalance);


                    if (viewModelPointBalance != null) {
                        // read viewModel.pointBalance.getValue()
                        viewModelPointBalanceGetValue = viewModelPointBalance.getValue();
                    }


                    // format viewModel.pointBalance.getValue() with point_pris_point_balance_value
                    viewModelPointBalanceGetValueFormatted = java.lang.String.format(this.pointPrisValue.getResources().getString(R.string.point_pris_point_balance_value), viewModelPointBalanceGetValue);
            }
            // Same pattern as isGoalPointsVisible, with safeUnbox mapping null to GONE for
            // pointUnlockContainer.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnlockPointVisible
                        viewModelIsUnlockPointVisible = viewModel.isUnlockPointVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsUnlockPointVisible);


                    if (viewModelIsUnlockPointVisible != null) {
                        // read viewModel.isUnlockPointVisible.getValue()
                        viewModelIsUnlockPointVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnlockPointVisible.getValue());
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsUnlockPointVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isUnlockPointVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsUnlockPointVisibleViewVISIBLEViewGONE = ((viewModelIsUnlockPointVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener never changes, so it is set only when bit 0x100 is present, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
        }
        // View writes happen after all reads. Each write is guarded by the same mask as its read
        // block, so a view is touched only when its own source or the view model changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPrisValue, viewModelPointBalanceGetValueFormatted);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Takes VISIBLE or GONE from the unlock flag computed above. When the block was
            // skipped, the default 0 is never applied because this guard is false too.
            this.pointUnlockContainer.setVisibility(viewModelIsUnlockPointVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointUnlockPointValue, viewModelNextPointsGetValueFormatted);
        }
        // tvCurrentPoints shows the previousPoints string unchanged, with no formatting.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPoints, viewModelPreviousPointsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalPoints, viewModelGoalPointsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvGoalPoints receives its text and its visibility from two separate LiveData values,
            // each with its own bit.
            this.tvGoalPoints.setVisibility(viewModelIsGoalPointsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sylatix.pumapris.views.viewModels.PointPrisViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click uses the view model current at the moment of the click. When none is set, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The only action this button triggers. Its sourceId is always 1.
            viewModel.showAllTransactionPointsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previousPoints
        flag 1 (0x2L): viewModel.goalPoints
        flag 2 (0x4L): viewModel.isGoalPointsVisible
        flag 3 (0x8L): viewModel.nextPoints
        flag 4 (0x10L): viewModel.pointBalance
        flag 5 (0x20L): viewModel.isUnlockPointVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isGoalPointsVisible.getValue() is false
        flag 10 (0x400L): viewModel.isGoalPointsVisible.getValue() is true
        flag 11 (0x800L): viewModel.isUnlockPointVisible.getValue() is false
        flag 12 (0x1000L): viewModel.isUnlockPointVisible.getValue() is true
    flag mapping end*/
}
