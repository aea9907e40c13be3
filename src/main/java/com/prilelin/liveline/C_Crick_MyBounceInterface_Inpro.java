/*
 * Gives Android animations a damped-oscillation curve that overshoots its end and settles, with
 * decay and wobble set by the constructor.
 */
package com.prilelin.liveline;

import android.view.animation.Interpolator;

public class C_Crick_MyBounceInterface_Inpro implements Interpolator{

    private double mainAmplitude33;
    private double mainFrequency33;

    public C_Crick_MyBounceInterface_Inpro (double mainAmplitude33, double mainFrequency33) {
        this.mainAmplitude33 = mainAmplitude33;
        this.mainFrequency33 = mainFrequency33;
    }


    // Damped oscillation: 1 - e^(-t / amplitude) * cos(frequency * t)
    @Override
    public float getInterpolation(float value) {
        // Starts at 0 for input 0; a larger amplitude slows the decay toward 1.
        return (float) (-1 * Math.pow(Math.E, -value/ mainAmplitude33) *
                Math.cos(mainFrequency33 * value) + 1);
    }
}
