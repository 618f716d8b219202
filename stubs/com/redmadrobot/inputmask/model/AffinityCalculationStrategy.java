package com.redmadrobot.inputmask.model;

/**
 * Stand-in for input-mask-android's (redmadrobot, not on Maven Central) choice of how a text's
 * affinity to a mask is counted; only the strategy the app uses is here.
 */
public enum AffinityCalculationStrategy {
    /** The mask that keeps the most of the whole input wins. */
    WHOLE_STRING
}
