package wheel;

import android.content.Context;

/**
 * The items of a wheel picker, given as an array; each item is shown as its {@code toString()}.
 *
 * @param <T> the item type
 */
public class ArrayWheelAdapter<T> {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    /** The text shown for the item at {@code index}. */
    public CharSequence getItemText(int index) {
        T item = items[index];
        return item == null ? null : item.toString();
    }
}
