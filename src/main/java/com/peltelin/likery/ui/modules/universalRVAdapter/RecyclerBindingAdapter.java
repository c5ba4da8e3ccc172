/*
 * A generic RecyclerView adapter over a Realm collection that inflates one layout for every row
 * and fills it through data binding. It is set up with chained calls. bindRecyclerView stores the
 * layout and attaches the adapter, and bindWithVariable picks the binding variable. useViewModel,
 * withCustomBinding and setOnItemClickListener add optional behavior. The layout and the variable
 * need to be in place before the RecyclerView first creates or binds a row. On each bind the item
 * goes to a view-model holder or to a plain holder, and then any custom binding listener runs.
 */
package com.peltelin.likery.ui.modules.universalRVAdapter;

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

public class RecyclerBindingAdapter<T extends RealmObject> extends RealmRecyclerViewAdapter<T, BaseViewHolder> {

    private int variableId;
    private int holderLayout;
    private Class viewModelClass;
    private OnItemClickListener<T> onItemClickListener;
    private BindingListener<T> bindingListener;

    public static <T extends RealmObject> RecyclerBindingAdapter<T> createInstance(Context context, OrderedRealmCollection<T> realmList, boolean autoUpdate) {
        return new RecyclerBindingAdapter<>(context, realmList, autoUpdate);
    }

    public RecyclerBindingAdapter(Context context, OrderedRealmCollection<T> realmList, boolean autoUpdate) {
        // The one flag is passed twice to the Realm adapter: once to follow changes to the
        // collection, and once to refresh rows when an item's fields change.
        super(realmList, autoUpdate, autoUpdate);
    }

    /**
     * Sets the layout and the binding variable up front, in place of the chained setters; the
     * caller still has to set the adapter on a RecyclerView.
     */
    public RecyclerBindingAdapter(Context context, OrderedRealmCollection<T> realmList, boolean autoUpdate, int holderLayout, int variableId) {
        super(realmList, autoUpdate, autoUpdate);
        this.holderLayout = holderLayout;
        this.variableId = variableId;
    }

    public RecyclerBindingAdapter<T> bindRecyclerView(RecyclerView recyclerView, int holderLayout) {
        this.holderLayout = holderLayout;
        recyclerView.setAdapter(this);
        return this;
    }

    public RecyclerBindingAdapter<T> bindWithVariable(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public RecyclerBindingAdapter<T> withCustomBinding(BindingListener<T> listener) {
        this.bindingListener = listener;
        return this;
    }

    public RecyclerBindingAdapter<T> useViewModel(Class viewModelClass) {
        this.viewModelClass = viewModelClass;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the layout resource id as its view type, so all rows share one pool of
        // interchangeable holders.
        return holderLayout;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the stored layout; it is the same id as viewType. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        // The holder class is fixed when the holder is created, so calling useViewModel later
        // changes only holders created after that call.
        if (viewModelClass != null) {
            return new ViewModelsBindingHolder(DataBindingUtil.bind(view));
        } else {
            return new BindingHolder(DataBindingUtil.bind(view));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T item = getItem(position);
        // The listener is replaced on every bind. The item is captured at bind time, and the
        // position is read when the row is clicked.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is not attached to a current row, so the click is
            // dropped. isValid drops clicks on items deleted from Realm since the last bind.
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION
                    && item != null && item.isValid())
                onItemClickListener.onItemClick(v, currentPosition, item);
        });
        if (viewModelClass != null) {
            holder.bindViewModel(variableId, item, viewModelClass);
        } else {
            holder.bindView(variableId, item);
        }
        // Runs after executePendingBindings, so whatever the listener sets on the views is not
        // overwritten by the standard binding of this item.
        if(bindingListener != null){
            bindingListener.onBindItem(holder.getBinding(), position, item);
        }
    }

    public RecyclerBindingAdapter<T> setOnItemClickListener(RecyclerBindingAdapter.OnItemClickListener<T> listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * Same effect as withCustomBinding, but it does not return the adapter for chaining.
     */
    public void setBindingListener(BindingListener<T> bindingListener) {
        this.bindingListener = bindingListener;
    }

    public interface BindingListener<T>{
        void onBindItem(ViewDataBinding binding, int position, T item);
    }
}
