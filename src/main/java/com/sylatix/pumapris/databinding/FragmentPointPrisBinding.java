/*
 * Base type for the points screen's binding. It holds final references to the layout's views,
 * passed in once through the constructor, plus two bindable variables: a View and a
 * PointPrisViewModel. Callers set the variables through the abstract setters, which the subclass
 * implements, and read them back through the getters. Until they are set, both read as null.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.sylatix.pumapris.utilities.widgets.HorizontalCarouselRecyclerView;
import com.sylatix.pumapris.views.viewModels.PointPrisViewModel;

public abstract class FragmentPointPrisBinding extends ViewDataBinding {
    public final LinearLayoutCompat containerTransactions;
    public final LinearLayoutCompat containerTransactionsHeader;
    public final ConstraintLayout containerVouchersTitle;
    /**
     * Several fields are declared only as View (emptyStateControl, pointLine,
     * transactionsSeparator), so only View methods such as setVisibility can be called on them
     * without a cast.
     */
    public final View emptyStateControl;
    public final ConstraintLayout fieldContainer;
    public final ImageView ivPumaIcon;
    public final View pointLine;
    public final MaterialTextView pointPrisProgressTitle1;
    public final MaterialTextView pointPrisProgressTitle2;
    public final MaterialTextView pointPrisProgressTitle3;
    public final MaterialTextView pointPrisValue;
    /**
     * pointProgressBar is a standard ProgressBar, whose progress is an int within its max.
     */
    public final ProgressBar pointProgressBar;
    public final MaterialTextView pointUnlockAwardTitle;
    public final ConstraintLayout pointUnlockContainer;
    public final MaterialTextView pointUnlockPointTitle;
    public final MaterialTextView pointUnlockPointValue;
    public final CardView progressContainer;
    public final RecyclerView recyclerviewPoints;
    /**
     * recyclerviewVouchers is a HorizontalCarouselRecyclerView, so it already lays its items out
     * in one row; recyclerviewPoints is a plain RecyclerView.
     */
    public final HorizontalCarouselRecyclerView recyclerviewVouchers;
    public final MaterialTextView textviewBenefitsTitle;
    public final View transactionsSeparator;
    public final MaterialTextView tvAwardQuantity;
    public final MaterialTextView tvCurrentPoints;
    public final MaterialTextView tvGoalPoints;

    /**
     * A bindable variable, separate from the binding's root view; it stays null until setView is
     * called.
     */
    @Nullable
    protected View mView;
    /**
     * Holds the view model last passed to setViewModel, or null.
     */
    @Nullable
    protected PointPrisViewModel mViewModel;

    /**
     * Parameters follow the fields' alphabetical order. Many share a type, so callers must keep
     * that order: swapping two MaterialTextViews compiles but binds the wrong views.
     */
    protected FragmentPointPrisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat containerTransactions, LinearLayoutCompat containerTransactionsHeader,
            ConstraintLayout containerVouchersTitle, View emptyStateControl, ConstraintLayout fieldContainer,
            ImageView ivPumaIcon, View pointLine, MaterialTextView pointPrisProgressTitle1,
            MaterialTextView pointPrisProgressTitle2, MaterialTextView pointPrisProgressTitle3,
            MaterialTextView pointPrisValue, ProgressBar pointProgressBar, MaterialTextView pointUnlockAwardTitle,
            ConstraintLayout pointUnlockContainer, MaterialTextView pointUnlockPointTitle,
            MaterialTextView pointUnlockPointValue, CardView progressContainer, RecyclerView recyclerviewPoints,
            HorizontalCarouselRecyclerView recyclerviewVouchers, MaterialTextView textviewBenefitsTitle,
            View transactionsSeparator, MaterialTextView tvAwardQuantity, MaterialTextView tvCurrentPoints,
            MaterialTextView tvGoalPoints) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTransactions = containerTransactions;
        this.containerTransactionsHeader = containerTransactionsHeader;
        this.containerVouchersTitle = containerVouchersTitle;
        this.emptyStateControl = emptyStateControl;
        this.fieldContainer = fieldContainer;
        this.ivPumaIcon = ivPumaIcon;
        this.pointLine = pointLine;
        this.pointPrisProgressTitle1 = pointPrisProgressTitle1;
        this.pointPrisProgressTitle2 = pointPrisProgressTitle2;
        this.pointPrisProgressTitle3 = pointPrisProgressTitle3;
        this.pointPrisValue = pointPrisValue;
        this.pointProgressBar = pointProgressBar;
        this.pointUnlockAwardTitle = pointUnlockAwardTitle;
        this.pointUnlockContainer = pointUnlockContainer;
        this.pointUnlockPointTitle = pointUnlockPointTitle;
        this.pointUnlockPointValue = pointUnlockPointValue;
        this.progressContainer = progressContainer;
        this.recyclerviewPoints = recyclerviewPoints;
        this.recyclerviewVouchers = recyclerviewVouchers;
        this.textviewBenefitsTitle = textviewBenefitsTitle;
        this.transactionsSeparator = transactionsSeparator;
        this.tvAwardQuantity = tvAwardQuantity;
        this.tvCurrentPoints = tvCurrentPoints;
        this.tvGoalPoints = tvGoalPoints;
    }

    /**
     * Each variable has its own field, so setting one leaves the other as it was.
     */
    public abstract void setView(@Nullable View view);

    public abstract void setViewModel(@Nullable PointPrisViewModel viewModel);

    @Nullable
    public View getView() {
        return mView;
    }

    @Nullable
    public PointPrisViewModel getViewModel() {
        return mViewModel;
    }
}
