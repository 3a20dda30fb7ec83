package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.I1llI111l1;

/**
 * Implemented by WidgetList, where reset empties the children but keeps array capacity.
 */
public interface Resolvable {

    void addChild(ConstraintWidget widget);

    void applyRoot(I1llI111l1 rootWidget);

    void reset();

}
