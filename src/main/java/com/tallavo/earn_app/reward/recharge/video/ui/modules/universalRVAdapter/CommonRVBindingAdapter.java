/*
 * Shows a list of items in a RecyclerView through data binding, inflating one layout for every
 * row. A caller creates it with createInstance, sets the layout and attaches it with
 * bindRecyclerView, then may add a variable id, a custom BindingListener and a click listener;
 * each setter returns the adapter for chaining. Every row is bound by setting the variable first
 * and then calling the listener, so the listener can overwrite what the variable set. The list
 * methods edit listData in place and then notify the RecyclerView.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CommonRVBindingAdapter<Type> extends RecyclerView.Adapter<BaseViewHolder> {

    private int holderLayout;
    private List<Type> listData;
    private OnItemClickListener<Type> onItemClickListener;
    private BindingListener bindingListener;
    private Class viewModelClass;
    private int variableId;

    public CommonRVBindingAdapter(List<Type> list) {
        // RealmList and RealmResults input is copied into an ArrayList, so later add and remove
        // calls edit a plain Java list. Any other list is kept and shared with the caller, and
        // null becomes an empty list.
        if (list != null) {
            if (list instanceof RealmList) {
                this.listData = new ArrayList<>(list);
            } else if (list instanceof RealmResults) {
                this.listData = new ArrayList<>(list);
            } else {
                this.listData = list;
            }
        } else {
            listData = new ArrayList<>();
        }
    }

    public static <Type> CommonRVBindingAdapter<Type> createInstance(List<Type> list) {
        return new CommonRVBindingAdapter<>(list);
    }

    public <LayoutBinding extends ViewDataBinding> CommonRVBindingAdapter<Type> bindRecyclerView(RecyclerView recyclerView, int holderLayout, BindingListener<Type, LayoutBinding> bindingListener) {
        // holderLayout has to be set before rows are created, because onCreateViewHolder inflates
        // it.
        this.holderLayout = holderLayout;
        this.bindingListener = bindingListener;
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonRVBindingAdapter<Type> bindRecyclerView(RecyclerView recyclerView, int holderLayout) {
        this.holderLayout = holderLayout;
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonRVBindingAdapter<Type> bindWithVariable(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public <LayoutBinding extends ViewDataBinding> CommonRVBindingAdapter<Type> useCustomBinding(BindingListener<Type, LayoutBinding> bindingListener) {
        this.bindingListener = bindingListener;
        return this;
    }

    public CommonRVBindingAdapter<Type> setOnItemClickListener(OnItemClickListener<Type> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same layout id as its view type, so all holders share one pool and
        // can stand in for each other.
        return holderLayout;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public List<Type> getListData() {
        return listData;
    }

    public void updateData(List<Type> list) {
        // The new list is stored as given, with no Realm copy, and every row is redrawn; a null
        // list makes getItemCount throw NullPointerException.
        listData = list;
        notifyDataSetChanged();
    }

    public void removeItem(Type item) {
        // The guard makes removal from an empty list a no-op. remove(Object) drops only the first
        // equal item, and an item that is not present still causes a full redraw.
        if (listData != null && listData.size() > 0) {
            listData.remove(item);
            notifyDataSetChanged();
        }
    }

    public void addItem(Type item) {
        listData.add(item);
        // After add, the new item sits at size() - 1; for example, three items grow to four and
        // index 3 is reported as inserted.
        notifyItemInserted(listData.size() - 1);
    }

    public void addItem(Type item, int position) {
        // position may range from 0 to size(); any other value makes List.add throw
        // IndexOutOfBoundsException before anything is notified.
        listData.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        if (listData != null && listData.size() > 0) {
            // remove(int) throws IndexOutOfBoundsException for a position outside 0..size()-1; the
            // non-empty check does not cover that.
            listData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and the stored holderLayout is inflated; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        // holderLayout must be a data-binding layout so that DataBindingUtil.bind can produce a
        // binding for the holder.
        return new BaseViewHolder(DataBindingUtil.bind(v));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click handler reads the holder's current adapter position when the row is tapped.
        Type type  = getItem(position);
        // Each bind sets a new listener that replaces the old one, so a recycled row does not keep
        // a handler from an earlier item.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or before a
            // layout pass, and the tap is ignored in that case.
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, currentPosition, getItem(currentPosition));
            }
        });
        // Zero marks that no variable was chosen, and then only the custom listener binds the row.
        if (variableId != 0) {
            holder.bindView(variableId, type);
        }
        if (bindingListener != null) {
            // The listener gets the position from bind time, unlike the click handler, which reads
            // it at tap time.
            bindingListener.onBindItem(holder.getBinding(), position, type);
        }
    }

    private Type getItem(int position) {
        return listData.get(position);
    }

    /**
     * Receives the tapped row view, its current adapter position and the item at that position.
     */
    public interface OnItemClickListener<T>  {
        void onItemClick(View view, int position, T item);
    }
}
