/*
 * Shows an OrderedRealmCollection in a RecyclerView through data binding, with one layout for
 * every row. When autoUpdate is true, the Realm base adapter watches the collection and refreshes
 * the list by itself. Setup is chained: choose the layout with bindRecyclerView or useItemLayout,
 * then set a variable id, a custom BindingListener, and click or long-click listeners. Rows whose
 * objects pass the validity check get their click handlers, then the variable, then the custom
 * listener.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public class RealmRVBindingAdapter<T extends RealmObject> extends RealmRecyclerViewAdapter<T, BaseViewHolder> {

    private int holderLayout;
    private int variableId;
    private BindingListener bindingListener;
    private OnItemClickListener<T> onItemClickListener;
    private OnLongClickListener<T> onLongClickListener;

    public RealmRVBindingAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        // The same flag is passed as both autoUpdate and updateOnModification, so edits to
        // existing objects redraw their rows as well as inserts and deletes do.
        super(data, autoUpdate, autoUpdate);
    }


    public static <T extends RealmObject> RealmRVBindingAdapter<T> createInstance(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        return new RealmRVBindingAdapter<>(context, data, autoUpdate);
    }


    /**
     * This constructor sets the layout and variable up front, but the adapter still has to be
     * attached to a RecyclerView separately.
     */
    public RealmRVBindingAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate, int holderLayout, int variableId) {
        super(data, autoUpdate, autoUpdate);
        this.holderLayout = holderLayout;
        this.variableId = variableId;
    }

    public RealmRVBindingAdapter<T> bindRecyclerView(RecyclerView recyclerView, int holderLayout) {
        this.holderLayout = holderLayout;
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * Stores the layout without attaching, for callers that call setAdapter themselves.
     */
    public RealmRVBindingAdapter<T> useItemLayout(int holderLayout) {
        this.holderLayout = holderLayout;
        return this;
    }

    public RealmRVBindingAdapter<T> bindWithVariable(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public <LayoutBinding extends ViewDataBinding> RealmRVBindingAdapter<T> withCustomBinding(BindingListener<T, LayoutBinding> bindingListener) {
        this.bindingListener = bindingListener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return holderLayout;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        // Each row gets a BindingHolder built over the bound root of holderLayout.
        return new BindingHolder(DataBindingUtil.bind(v));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The Realm base adapter's getItem returns null when the collection is no longer valid,
        // which the check below handles.
        T type = getItem(position);
        // Skip objects that were deleted or are no longer valid, so binding them does not crash
        if (type != null && type.isValid() && type.isManaged() && type.isLoaded()) {
            // Both handlers report the position and object captured at this bind, and they replace
            // any handlers left on a recycled row.
            holder.getBinding().getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, type);
                }
            });
            holder.getBinding().getRoot().setOnLongClickListener(view -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view, position, type);
                    // Returning true consumes the long press so that no click follows. Returning
                    // false when no listener is set lets the press fall through to normal
                    // handling.
                    return true;
                }
                return false;
            });
            // Zero means no variable was chosen, and then only the custom listener binds the row.
            if (variableId != 0) {
                holder.bindView(variableId, type);
            }
            if (bindingListener != null) {
                bindingListener.onBindItem(holder.getBinding(), position, type);
            }
        }
    }

    public RealmRVBindingAdapter<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public RealmRVBindingAdapter<T> setOnLongClickListener(OnLongClickListener<T> onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    public void removeItem(T item) {
        // getData returns the Realm collection itself, so this removal follows Realm's rules for
        // changing that collection, and the whole list is redrawn afterwards.
        getData().remove(item);
        notifyDataSetChanged();
    }

    public void removeItem(int i) {
        // Only the removed row is announced, and RecyclerView shifts the rows after it.
        getData().remove(i);
        notifyItemRemoved(i);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * Receives the long-pressed row view, its bind-time position and its item.
     */
    public interface OnLongClickListener<T> {
        void onLongClick(View view, int position, T item);
    }

}
