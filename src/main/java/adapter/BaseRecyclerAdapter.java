package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose subclasses only say how an item looks and how it is bound. The adapter
 * keeps its own copy of the items, shows an optional header first and an optional footer last,
 * and shows the empty view in place of the items while the list is empty.
 * <p>
 * The hooks below come in several names, because the screens were written against different
 * spellings of them; every one is optional and a subclass overrides the one it needs:
 * <ul>
 * <li>item view: {@link #createItemView()}, {@link #createView()}, {@link #onCreateItemView()},
 * {@link #getItemLayoutId()}, {@link #getItemLayout()}, {@link #getLayoutId()};</li>
 * <li>empty view: {@link #createEmptyView()}, {@link #getEmptyView()}, {@link #getEmptyLayoutId()},
 * {@link #getEmptyLayout()}, {@link #getEmptyLayoutRes()}, {@link #getEmptyViewLayout()},
 * {@link #emptyViewLayout()}, {@link #getEmptyData()};</li>
 * <li>header: {@link #createHeaderView()}, {@link #getHeaderView()}, {@link #getHeaderLayoutId()};</li>
 * <li>footer: {@link #createFooterView()}, {@link #createFooter()}, {@link #getFooterView()},
 * {@link #createExtraView()};</li>
 * <li>binding: {@link #bindItem}, {@link #bindView}, {@link #bindItemView}, {@link #convert},
 * {@link #onBindItem}, {@link #bindData}, {@link #bindViewHolder}.</li>
 * </ul>
 * A view hook returns either a {@link View} or the {@link Integer} id of a layout to inflate, or
 * {@code null} for none. The first non-null result of a group is used; the header, footer and empty
 * hooks are asked once. An item view hook is asked for every view holder, so it must return a new
 * view each time. Each item is passed to every binding hook with its index in the list (header not
 * counted).
 *
 * @param <T> the item type
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    public final Context context;
    private final List<T> items = new ArrayList<>();
    private int limit = -1;

    private boolean extraViewsResolved;
    private Object headerView;
    private Object footerView;
    private Object emptyView;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the items with a copy of {@code data}; {@code null} clears the list. */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #setData(List)}. */
    public void setItems(List<T> data) {
        setData(data);
    }

    /** Same as {@link #setData(List)}. */
    public void replaceData(List<T> data) {
        setData(data);
    }

    /** Appends the items of {@code data} after the current ones; {@code null} adds nothing. */
    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Same as {@link #addData(List)}. */
    public void addItems(List<T> data) {
        addData(data);
    }

    /** Same as {@link #addData(List)}. */
    public void appendData(List<T> data) {
        addData(data);
    }

    /** Removes the item at {@code position}, the index that the binding hooks were given. */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /** Shows at most {@code limit} items; a negative limit shows all. */
    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    /** Counts the header, the footer and the shown items, or the empty view when there are none. */
    @Override
    public int getItemCount() {
        resolveExtraViews();
        int count = shownItemCount();
        if (count == 0 && emptyView != null) {
            count = 1;
        }
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        resolveExtraViews();
        if (headerView != null) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            position--;
        }
        int shown = shownItemCount();
        if (shown == 0 && emptyView != null) {
            return position == 0 ? TYPE_EMPTY : TYPE_FOOTER;
        }
        return position < shown ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        resolveExtraViews();
        Object view;
        switch (viewType) {
            case TYPE_HEADER:
                view = headerView;
                break;
            case TYPE_FOOTER:
                view = footerView;
                break;
            case TYPE_EMPTY:
                view = emptyView;
                break;
            default:
                view = firstNonNull(createItemView(), createView(), onCreateItemView(),
                        getItemLayoutId(), getItemLayout(), getLayoutId());
                break;
        }
        return new ViewHolder(toView(view, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_ITEM) {
            return;
        }
        int index = headerView != null ? position - 1 : position;
        T item = items.get(index);
        bindItem(holder, item, index);
        bindView(holder, item, index);
        bindItemView(holder, item, index);
        convert(holder, item, index);
        onBindItem(holder, item, index);
        bindData(holder, item, index);
        bindViewHolder(holder, item, index);
    }

    private int shownItemCount() {
        return limit >= 0 ? Math.min(limit, items.size()) : items.size();
    }

    private void resolveExtraViews() {
        if (extraViewsResolved) {
            return;
        }
        extraViewsResolved = true;
        headerView = firstNonNull(createHeaderView(), getHeaderView(), getHeaderLayoutId());
        footerView = firstNonNull(createFooterView(), createFooter(), getFooterView(), createExtraView());
        emptyView = firstNonNull(createEmptyView(), getEmptyView(), getEmptyLayoutId(), getEmptyLayout(),
                getEmptyLayoutRes(), getEmptyViewLayout(), emptyViewLayout(), getEmptyData());
    }

    private static Object firstNonNull(Object... candidates) {
        for (Object candidate : candidates) {
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }

    /** Turns a hook result into a view: a layout id is inflated into {@code parent}'s params. */
    private View toView(Object view, ViewGroup parent) {
        if (view instanceof View) {
            return (View) view;
        }
        if (view instanceof Integer) {
            return LayoutInflater.from(context).inflate((Integer) view, parent, false);
        }
        return new View(context);
    }

    // Item view hooks: a View or a layout id.

    protected Object createItemView() {
        return null;
    }

    protected Object createView() {
        return null;
    }

    protected Object onCreateItemView() {
        return null;
    }

    protected Object getItemLayoutId() {
        return null;
    }

    protected Object getItemLayout() {
        return null;
    }

    protected Object getLayoutId() {
        return null;
    }

    // Empty view hooks: a View or a layout id, shown while there are no items.

    protected Object createEmptyView() {
        return null;
    }

    protected Object getEmptyView() {
        return null;
    }

    protected Object getEmptyLayoutId() {
        return null;
    }

    protected Object getEmptyLayout() {
        return null;
    }

    protected Object getEmptyLayoutRes() {
        return null;
    }

    protected Object getEmptyViewLayout() {
        return null;
    }

    protected Object emptyViewLayout() {
        return null;
    }

    protected Object getEmptyData() {
        return null;
    }

    // Header hooks: a View or a layout id, shown before the items.

    protected Object createHeaderView() {
        return null;
    }

    protected Object getHeaderView() {
        return null;
    }

    protected Object getHeaderLayoutId() {
        return null;
    }

    // Footer hooks: a View or a layout id, shown after the items.

    protected Object createFooterView() {
        return null;
    }

    protected Object createFooter() {
        return null;
    }

    protected Object getFooterView() {
        return null;
    }

    protected Object createExtraView() {
        return null;
    }

    // Binding hooks: each receives the holder, the item and its index in the list.

    protected void bindItem(ViewHolder holder, T item, int position) {
    }

    protected void bindView(ViewHolder holder, T item, int position) {
    }

    protected void bindItemView(ViewHolder holder, T item, int position) {
    }

    protected void convert(ViewHolder holder, T item, int position) {
    }

    protected void onBindItem(ViewHolder holder, T item, int position) {
    }

    protected void bindData(ViewHolder holder, T item, int position) {
    }

    protected void bindViewHolder(ViewHolder holder, T item, int position) {
    }

    /**
     * Holds one row's view. The lookups return the descendant with the id, or {@code null}; the
     * result type is taken from the assignment or cast at the call site.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V getView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public <V extends View> V findView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }
}
