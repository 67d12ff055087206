/*
 * Drives a RecyclerView from the protected list mList. onCreateViewHolder wraps the subclass's
 * binding in a BindingViewHolder, and onBindViewHolder looks up the item at the position and
 * passes binding, position and item to the subclass's three-argument hook. The adapter sends no
 * change notifications itself, so a subclass that edits mList must call the notify methods.
 */
package com.rendabex.lib_base.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items where each row is a ViewBinding; subclasses create the binding and
 * fill it for one item.
 */
public abstract class BaseBindingAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<VB>> {

    /**
     * Both the row count and the bound items come from this list; it is final, so its contents are
     * changed in place rather than swapped.
     */
    protected final List<T> mList = new ArrayList<>();

    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(VB binding, int position, T item);

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(
                onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        // The position must lie within mList; ArrayList.get throws IndexOutOfBoundsException
        // otherwise.
        onBindViewHolder(holder.binding, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds a row's binding.
     */
    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
