/*
 * Shows a plain list in a RecyclerView through data binding, with one layout for every row. Only
 * RealmList input is copied. Setup is chained: createInstance or a constructor, then
 * bindRecyclerView for the layout, bindWithVariable, withCustomBinding or setBindingListener, and
 * setOnItemClickListener. Each row gets its click handler first, then the variable, then the
 * custom listener.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SimpleRVBindingAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private int holderLayout;
    private List<T> listData;
    private int variableId;
    private OnItemClickListener<T> onItemClickListener;
    private BindingListener bindingListener;
    private Class viewModelClass;

    public SimpleRVBindingAdapter(List<T> listData) {
        if (listData != null) {
            // A RealmList is copied into an ArrayList. Any other list, RealmResults included, is
            // kept and shared with the caller, and null becomes an empty list.
            if (listData instanceof RealmList) {
                this.listData = new ArrayList<>(listData);
            } else {
                this.listData = listData;
            }
        } else {
            this.listData = new ArrayList<>();
        }
    }

    public static <T> SimpleRVBindingAdapter<T> createInstance(List<T> list) {
        return new SimpleRVBindingAdapter<>(list);
    }


    public SimpleRVBindingAdapter(List<T> listData, int holderLayout, int bindingVariable) {
        // This constructor stores listData as given, with no copy and no null check, so a null
        // list makes getItemCount throw NullPointerException.
        this.listData = listData;
        this.holderLayout = holderLayout;
        this.variableId = bindingVariable;
    }

    public SimpleRVBindingAdapter<T> bindRecyclerView(RecyclerView recyclerView, int holderLayout) {
        this.holderLayout = holderLayout;
        recyclerView.setAdapter(this);
        return this;
    }

    public SimpleRVBindingAdapter<T> bindWithVariable(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public <LayoutBinding extends ViewDataBinding> SimpleRVBindingAdapter<T> withCustomBinding(BindingListener<T, LayoutBinding> bindingListener) {
        this.bindingListener = bindingListener;
        return this;
    }

    public SimpleRVBindingAdapter<T> useViewModel(Class clazz) {
        this.viewModelClass = clazz;
        return this;
    }


    @Override
    public int getItemViewType(int position) {
        return holderLayout;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public List<T> getListData() {
        return listData;
    }

    public void updateData(List<T> listData) {
        this.listData = listData;
        this.notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // remove(Object) drops the first equal item, and the full redraw happens even when nothing
        // was removed.
        listData.remove(item);
        this.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A position outside 0..size()-1 throws IndexOutOfBoundsException before anything is
        // notified.
        listData.remove(position);
        this.notifyItemRemoved(position);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        return new BindingHolder(DataBindingUtil.bind(v));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T type  = getItem(position);
        // The handler reports the position and item captured at this bind, and it replaces any
        // handler left on a recycled row.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, type);
            }
        });
        // Zero means no variable was chosen, and then only the custom listener binds the row.
        if (variableId != 0) {
            holder.bindView(variableId, type);
        }
        if (bindingListener != null) {
            bindingListener.onBindItem(holder.getBinding(), position, type);
        }
    }

    private T getItem(int position) {
        return listData.get(position);
    }

    public SimpleRVBindingAdapter<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Same effect as withCustomBinding, but it returns nothing and cannot be chained.
     */
    public<LayoutBinding extends ViewDataBinding> void setBindingListener(BindingListener<T, LayoutBinding> bindingListener) {
        this.bindingListener = bindingListener;
    }

    public interface OnItemClickListener<T>  {
        void onItemClick(View view, int position, T item);
    }


    /**
     * Inside this class the name BindingListener resolves to this nested interface, so the field,
     * withCustomBinding and setBindingListener take this type and not the package-level interface
     * of the same shape.
     */
    public interface BindingListener<T, LayoutBinding extends ViewDataBinding> {
        void onBindItem(LayoutBinding binding, int position, T item);
    }

}
