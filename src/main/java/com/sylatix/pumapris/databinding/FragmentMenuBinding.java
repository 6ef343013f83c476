/*
 * Base type for the menu screen's binding: it keeps a final reference to each of the layout's
 * views that has an id, plus the menu view model bound to them. Every view reference is passed in
 * once through the constructor and never changes afterwards, so callers reach views through these
 * fields instead of looking them up by id.
 */
package com.sylatix.pumapris.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylatix.pumapris.utilities.widgets.MenuControl;
import com.sylatix.pumapris.views.viewModels.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * The ten MenuControl fields are the menu's rows; being text views, they take click listeners
     * and text like any TextView.
     */
    public final MenuControl accountMenuItem;
    public final LinearLayoutCompat constraintLayout;
    public final CardView cvImage;
    public final MenuControl faqMenu;
    public final MenuControl historyTransactionMenu;
    public final ImageView imageViewEditProfilePicture;
    public final ImageView ivProfile;
    public final ImageView ivProfileIcon;
    public final MenuControl logoutMenu;
    public final MenuControl needHelpMenu;
    public final MenuControl notificationConfigurationMenu;
    public final MenuControl paymentMethodMenu;
    public final MenuControl privacyMenu;
    public final MenuControl termsAndConditionsMenu;
    /**
     * tvUserEmail and tvUserName are plain TextViews, so text can be set on them directly.
     */
    public final TextView tvUserEmail;
    public final TextView tvUserName;

    /**
     * Null until setViewModel is called; getViewModel hands back whatever was set last, null
     * included.
     */
    @Nullable
    protected MenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected FragmentMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            MenuControl accountMenuItem, LinearLayoutCompat constraintLayout, CardView cvImage, MenuControl faqMenu,
            MenuControl historyTransactionMenu, ImageView imageViewEditProfilePicture, ImageView ivProfile,
            ImageView ivProfileIcon, MenuControl logoutMenu, MenuControl needHelpMenu,
            MenuControl notificationConfigurationMenu, MenuControl paymentMethodMenu, MenuControl privacyMenu,
            MenuControl termsAndConditionsMenu, TextView tvUserEmail, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountMenuItem = accountMenuItem;
        this.constraintLayout = constraintLayout;
        this.cvImage = cvImage;
        this.faqMenu = faqMenu;
        this.historyTransactionMenu = historyTransactionMenu;
        this.imageViewEditProfilePicture = imageViewEditProfilePicture;
        this.ivProfile = ivProfile;
        this.ivProfileIcon = ivProfileIcon;
        this.logoutMenu = logoutMenu;
        this.needHelpMenu = needHelpMenu;
        this.notificationConfigurationMenu = notificationConfigurationMenu;
        this.paymentMethodMenu = paymentMethodMenu;
        this.privacyMenu = privacyMenu;
        this.termsAndConditionsMenu = termsAndConditionsMenu;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
    }

    /**
     * Declared here so callers can set the view model through the base type; the subclass supplies
     * the binding work.
     */
    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }
}
