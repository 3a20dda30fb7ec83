package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose subclasses bring their own view holder type {@code VH}. The adapter keeps
 * its own copy of the items, shows the empty view in place of the items while the list is empty,
 * and an optional extra view after them.
 * <p>
 * The hooks come in several names, because the screens were written against different spellings
 * of them; every one is optional and a subclass overrides the one it needs:
 * <ul>
 * <li>holder: {@link #onCreateViewHolder(int, ViewGroup)}, {@link #createItemViewHolder(int, ViewGroup)},
 * {@link #createViewHolder(int, ViewGroup)};</li>
 * <li>binding: {@link #onBindViewHolder(RecyclerView.ViewHolder, Object, int)},
 * {@link #bindItem(RecyclerView.ViewHolder, Object, int)};</li>
 * <li>empty view: {@link #createEmptyView()}, {@link #getEmptyView()}, {@link #getEmptyViewLayout()},
 * {@link #getEmptyLayoutRes()};</li>
 * <li>extra view after the items: {@link #getExtraData()}.</li>
 * </ul>
 * A view hook returns either a {@link View} or the {@link Integer} id of a layout to inflate, or
 * {@code null} for none; the empty and extra hooks are asked once. Each item is passed to every
 * binding hook with its index in the list.
 *
 * @param <T>  the item type
 * @param <VH> the holder type of an item row
 */
public abstract class BaseHolderRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_EXTRA = 2;

    protected final Context context;
    private final List<T> items = new ArrayList<>();

    private boolean extraViewsResolved;
    /** Whether data has been set or added once; the empty view stands for an answer with no items. */
    private boolean loaded;
    private Object emptyView;
    private Object extraView;

    public BaseHolderRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the items with a copy of {@code data}; {@code null} clears the list. */
    public void setData(List<T> data) {
        loaded = true;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #setData(List)}. */
    public void setNewData(List<T> data) {
        setData(data);
    }

    /** Same as {@link #setData(List)}. */
    public void setItems(List<T> data) {
        setData(data);
    }

    /** Appends the items of {@code data} after the current ones; {@code null} adds nothing. */
    public void addData(List<T> data) {
        loaded = true;
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #addData(List)}. */
    public void addItems(List<T> data) {
        addData(data);
    }

    /**
     * Counts the items, or the empty view when a load gave none (0 before any data, so callers
     * can tell a list not loaded yet), and the extra view.
     */
    @Override
    public int getItemCount() {
        resolveExtraViews();
        int count = items.size();
        if (count == 0 && emptyView != null && loaded) {
            count = 1;
        }
        return extraView != null ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        resolveExtraViews();
        if (items.isEmpty() && emptyView != null && loaded) {
            return position == 0 ? TYPE_EMPTY : TYPE_EXTRA;
        }
        return position < items.size() ? TYPE_ITEM : TYPE_EXTRA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        resolveExtraViews();
        if (viewType == TYPE_EMPTY || viewType == TYPE_EXTRA) {
            Object view = viewType == TYPE_EMPTY ? emptyView : extraView;
            View itemView = view instanceof Integer
                    ? LayoutInflater.from(context).inflate((Integer) view, parent, false)
                    : (View) view;
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
        VH holder = onCreateViewHolder(viewType, parent);
        if (holder == null) {
            holder = createItemViewHolder(viewType, parent);
        }
        if (holder == null) {
            holder = createViewHolder(viewType, parent);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_ITEM) {
            return;
        }
        T item = items.get(position);
        onBindViewHolder((VH) holder, item, position);
        bindItem((VH) holder, item, position);
    }

    private void resolveExtraViews() {
        if (extraViewsResolved) {
            return;
        }
        extraViewsResolved = true;
        emptyView = createEmptyView();
        if (emptyView == null) {
            emptyView = getEmptyView();
        }
        if (emptyView == null) {
            emptyView = getEmptyViewLayout();
        }
        if (emptyView == null) {
            emptyView = getEmptyLayoutRes();
        }
        extraView = getExtraData();
    }

    // Holder hooks: create the holder of an item row.

    protected VH onCreateViewHolder(int viewType, ViewGroup parent) {
        return null;
    }

    protected VH createItemViewHolder(int viewType, ViewGroup parent) {
        return null;
    }

    protected VH createViewHolder(int viewType, ViewGroup parent) {
        return null;
    }

    // Binding hooks: each receives the holder, the item and its index in the list.

    protected void onBindViewHolder(VH holder, T item, int position) {
    }

    protected void bindItem(VH holder, T item, int position) {
    }

    // Empty view hooks: a View or a layout id, shown while there are no items.

    protected Object createEmptyView() {
        return null;
    }

    protected Object getEmptyView() {
        return null;
    }

    protected Object getEmptyViewLayout() {
        return null;
    }

    protected Object getEmptyLayoutRes() {
        return null;
    }

    /** A View or a layout id shown after the items, or {@code null} for none. */
    protected Object getExtraData() {
        return null;
    }
}
