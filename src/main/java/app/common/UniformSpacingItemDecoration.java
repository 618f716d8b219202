/*
 * Spacing with top and bottom set to spacing and left and right set to horizontalSpacing.
 */
package app.common;

public final class UniformSpacingItemDecoration extends SpacingItemDecoration2 {
    public UniformSpacingItemDecoration(int spacing, int horizontalSpacing) {
        super(spacing, horizontalSpacing, spacing, horizontalSpacing);
    }
}
