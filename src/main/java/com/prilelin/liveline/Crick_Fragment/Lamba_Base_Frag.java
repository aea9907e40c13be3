/*
 * A single shared dialog button listener that cancels the dialog whichever button was pressed; the
 * private constructor leaves INSTANCE as the only one.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.DialogInterface;

public final class Lamba_Base_Frag implements DialogInterface.OnClickListener {
    public static final Lamba_Base_Frag INSTANCE = new Lamba_Base_Frag();

    private Lamba_Base_Frag() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
