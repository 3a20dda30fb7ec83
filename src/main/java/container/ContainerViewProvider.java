package container;

import android.view.View;

/**
 * Something whose views are looked up inside one container view, such as a room's seat layout
 * searching the window it was inflated into.
 */
public interface ContainerViewProvider {

    /**
     * The view to search, or null while there is none; lookups made then find nothing.
     */
    View getContainerView();
}
