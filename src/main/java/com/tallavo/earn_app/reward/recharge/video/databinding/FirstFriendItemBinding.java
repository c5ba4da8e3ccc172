/*
 * Holds the views and bindable variables of the first_friend_item row: six public final view
 * references, a Friend and a NewUserViewModel, plus static inflate and bind helpers keyed to that
 * layout. The setters are abstract so the concrete binding can mark its dirty flags and register
 * the view model for change events. The getters return whatever was last set, which may be null.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated variants.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

public abstract class FirstFriendItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton addFriendBtn;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton denyRequestBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView friendName;
    @androidx.annotation.NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture;
    @androidx.annotation.NonNull
    public final android.widget.TextView requestsCount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton viewAllFriends;
    // variables
    @androidx.databinding.Bindable
    protected com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel mUser;
    /**
     * Set by setFriend in the subclass. Unlike mUser, a Friend is not registered as an observable,
     * so edits to a Friend already set appear only after another setFriend call.
     */
    @androidx.databinding.Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend mFriend;
    /**
     * The concrete class passes 1 for _localFieldCount, reserving the observable slot used for the
     * user view model.
     */
    protected FirstFriendItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton addFriendBtn, androidx.appcompat.widget.AppCompatButton denyRequestBtn, android.widget.TextView friendName, com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture, android.widget.TextView requestsCount, androidx.appcompat.widget.AppCompatButton viewAllFriends) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendBtn = addFriendBtn;
        this.denyRequestBtn = denyRequestBtn;
        this.friendName = friendName;
        this.friendPicture = friendPicture;
        this.requestsCount = requestsCount;
        this.viewAllFriends = viewAllFriends;
    }
    // getters
    public com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend getFriend() {
        // Returns the value from the last setFriend call, or null before any call.
        return mFriend;
    }
    public com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel getUser() {
        return mUser;
    }

    @androidx.annotation.NonNull
    public static FirstFriendItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component; when root is null,
        // attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FirstFriendItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Every inflate path names R.layout.first_friend_item, and that id decides which binding
        // class is returned.
        return androidx.databinding.ViewDataBinding.<FirstFriendItemBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.first_friend_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FirstFriendItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FirstFriendItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Parentless inflation: the XML root's layout parameters have no parent to resolve
        // against, and the caller attaches the view.
        return androidx.databinding.ViewDataBinding.<FirstFriendItemBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.first_friend_item, null, false, component);
    }

    public static FirstFriendItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirstFriendItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Casts the library result; bind looks up the binding for the given view and layout id.
        return (FirstFriendItemBinding)bind(component, view, com.tallavo.earn_app.reward.recharge.video.R.layout.first_friend_item);
    }
    // setters
    public abstract void setFriend(@androidx.annotation.Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend Friend);
    /**
     * Implementations also register the view model as an observable, so its own change events can
     * trigger rebinding.
     */
    public abstract void setUser(@androidx.annotation.Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User);
}
