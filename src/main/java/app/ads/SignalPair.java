/*
 * Holds a label and two u5_2 values in final fields, read through static getters that take the
 * pair as an argument instead of instance methods.
 */
package app.ads;

import com.google.android.gms.internal.ads.u5_2;

public final class SignalPair {
    private final String label;
    private final u5_2 primarySignal;
    private final u5_2 secondarySignal;

    public SignalPair(String label, u5_2 primarySignal, u5_2 secondarySignal) {
        // The passed label is not stored; the field always holds an empty string.
        this.label = "";
        this.primarySignal = primarySignal;
        this.secondarySignal = secondarySignal;
    }

    /**
     * Each getter dereferences pair, so passing null throws NullPointerException.
     */
    public static u5_2 getSecondarySignal(SignalPair pair) {
        return pair.secondarySignal;
    }

    public static u5_2 getPrimarySignal(SignalPair pair) {
        return pair.primarySignal;
    }

    public static String getLabel(SignalPair pair) {
        return pair.label;
    }
}
