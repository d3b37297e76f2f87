/*
 * Drives a RecyclerView from one list and one row layout. onCreateViewHolder inflates the layout,
 * copies the stored tags onto it, builds the holder class by reflection and calls its init.
 * onBindViewHolder then hands the holder its item.
 */
package com.ixtano.cargo.activity.ui.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of rows, each a layout shown by a holder of the given class. A null list counts as
 * empty.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    /**
     * Copied onto each new item view before its holder's init(); setTag does not refresh rows
     * that already exist.
     */
    public SparseArray<Object> tags = new SparseArray<>();

    /**
     * This is the caller's list itself, not a copy, so addAll appends to the same object.
     */
    private List<T> data;
    private int layoutResId;
    private Class<? extends BaseHolder> holderClass;

    public BaseRecyclerAdapter(List<T> data, int layoutResId, Class<? extends BaseHolder> holderClass) {
        this.data = data;
        this.layoutResId = layoutResId;
        this.holderClass = holderClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        for (int i = 0; i < tags.size(); i++) {
            // View.setTag with a key needs a resource id as the key and throws
            // IllegalArgumentException otherwise, so keys given to setTag must be ids.
            view.setTag(tags.keyAt(i), tags.valueAt(i));
        }
        BaseHolder<T> holder;
        try {
            // The holder class needs a public constructor taking one View. Without one, or for an
            // abstract class, the reflection error is rethrown as a RuntimeException.
            holder = holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        holder.init();
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItem is never reached on it.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * A null list is first replaced by a new ArrayList, and the argument itself must not be null.
     * Every row is redrawn afterwards.
     */
    public void addAll(List<T> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setTag(int key, Object value) {
        tags.put(key, value);
    }
}
