package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.I1llI111l1;

import java.util.ArrayList;

/**
 * Widget that keeps its own child list and becomes the parent of each child it adds.
 */
public class ConstraintGroup extends ConstraintWidget {

    public ArrayList<ConstraintWidget> childWidgets = new ArrayList();

    public void clearChildren() {
        this.childWidgets.clear();
    }

    @Override
    public void IllIIIl1l1I(androidx.constraintlayout.core.IIll1l11lI1I container) {
        // Runs the call on this widget first, then passes the same container to every child.
        super.IllIIIl1l1I(container);
        int size = this.childWidgets.size();

        for (int i = 0; i < size; ++i) {
            ((ConstraintWidget) this.childWidgets.get(i)).IllIIIl1l1I(container);
        }

    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.childWidgets;
    }

    public I1llI111l1 getRootConstraintContainer() {
        ConstraintWidget divWidget = this.getParent();
        // Climbs to the top of the parent chain and keeps the outermost ancestor that is an
        // I1llI111l1. Returns null if neither this nor any ancestor is one.
        I1llI111l1 rootWidget = this instanceof I1llI111l1 ? (I1llI111l1) this : null;

        while (divWidget != null) {
            ConstraintWidget nextWidget = divWidget.getParent();
            if (divWidget instanceof I1llI111l1) {
                rootWidget = (I1llI111l1) divWidget;
            }
            divWidget = nextWidget;
        }

        return rootWidget;
    }

    @Override
    public void l11l1ll1lIlI() {
        // Only empties the list. The children themselves are not passed to l11l1ll1lIlI, unlike in
        // removeChild.
        this.childWidgets.clear();
        super.l11l1ll1lIlI();
    }

    public void removeChild(ConstraintWidget widget) {
        this.childWidgets.remove(widget);
        widget.l11l1ll1lIlI();
    }

    public void resetChildren() {
        // Recurses only into nested groups. Other children are left as they are.
        ArrayList<ConstraintWidget> childWidgetList = this.childWidgets;
        if (childWidgetList != null) {
            int count = childWidgetList.size();

            for (int i = 0; i < count; ++i) {
                ConstraintWidget childWidget = (ConstraintWidget) this.childWidgets.get(i);
                if (childWidget instanceof ConstraintGroup) {
                    ((ConstraintGroup) childWidget).resetChildren();
                }
            }

        }
    }

    public void addChild(ConstraintWidget widget) {
        childWidgets.add(widget);
        if (widget.getParent() != null) {
            // Assumes any existing parent is a ConstraintGroup. A parent of another type throws
            // ClassCastException.
            ConstraintGroup group = (ConstraintGroup) widget.getParent();
            group.removeChild(widget);
        }
        widget.setParent(this);
    }
}
