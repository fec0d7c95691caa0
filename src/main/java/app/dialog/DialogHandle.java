/*
 * Navigation graph subclass that adds nothing and only forwards its navigator to NavGraph.
 */
package app.dialog;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

public final class DialogHandle extends NavGraph {
    public DialogHandle(Navigator dialogOwner) {
        super(dialogOwner);
    }
}
