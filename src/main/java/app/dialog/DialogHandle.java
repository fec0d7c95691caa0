package app.dialog;

import app.data.model.g0_2;
import app.data.model.j0_2;

/**
 * Adds nothing to its superclass; it only fixes the owner type passed to it.
 */
public final class DialogHandle extends g0_2 {
    public DialogHandle(j0_2 dialogOwner) {
        super(dialogOwner);
    }
}
