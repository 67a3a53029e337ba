/*
 * Holds one complete set of stroke, fill and font drawing attributes, together with a set of flags
 * that names which attributes have changed. Each setter compares the new value with the current
 * one, and only on a real change does it store the value and add the matching flag, so setting the
 * same value again leaves the flags untouched. applyTo then pushes only the flagged attributes to
 * an ICanvas. The flags stay set until clearChangeFlags or clear empties them. equals and hashCode
 * look only at attribute values and never at the flags.
 */
package com.evtatec.iink.graphics;

import com.evtatec.util.Numbers;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;

public class Style {
    protected Color strokeColor;
    protected float strokeWidth;
    protected LineJoin strokeLineJoin;
    protected LineCap strokeLineCap;
    protected float strokeMiterLimit;
    /**
     * Null after clear; setStrokeDashArray treats null as its own value, distinct from any array,
     * including an empty one.
     */
    protected float[] strokeDashArray;
    protected float strokeDashOffset;

    protected Color fillColor;
    protected FillRule fillRule;

    protected String fontFamily;
    protected float fontLineHeight;
    protected float fontSize;
    protected String fontStyle;
    protected String fontVariant;
    protected int fontWeight;

    /**
     * Attributes changed by setters since the last clear or clearChangeFlags; applyTo reads this
     * set but does not empty it.
     */
    protected EnumSet<StyleFlag> changeFlags;

    /**
     * Constructor.
     */
    public Style() {
        // clear supplies every default and also creates the flag set; without this call
        // changeFlags would stay null and the first setter that changes a value would fail on add.
        this.clear();
    }

    /**
     * Copy constructor
     *
     * @param source the source style to copy
     */
    public Style(Style source) {
        this.strokeColor = source.strokeColor;
        this.strokeWidth = source.strokeWidth;
        this.strokeLineCap = source.strokeLineCap;
        this.strokeLineJoin = source.strokeLineJoin;
        this.strokeMiterLimit = source.strokeMiterLimit;
        // Only the array reference is assigned, so both styles point at the same float array.
        this.strokeDashArray = source.strokeDashArray;
        this.strokeDashOffset = source.strokeDashOffset;
        this.fillColor = source.fillColor;
        this.fillRule = source.fillRule;
        this.fontFamily = source.fontFamily;
        this.fontLineHeight = source.fontLineHeight;
        this.fontSize = source.fontSize;
        this.fontStyle = source.fontStyle;
        this.fontVariant = source.fontVariant;
        this.fontWeight = source.fontWeight;

        // A fresh EnumSet is made so that later setter calls on either style do not alter the
        // other's flags; copyOf accepts an empty EnumSet as its source.
        this.changeFlags = EnumSet.copyOf(source.changeFlags);
    }

    /**
     * Sends each attribute whose flag is set to the canvas through its own setter, so the canvas
     * gets only what differs since the flags were last cleared.
     */
    public void applyTo(ICanvas canvas) {
        // With no pending changes the canvas is not touched at all.
        if (this.changeFlags.isEmpty()) {
            return;
        }
        // 如果笔触颜色有变化，就设置strokeColor
        if (this.changeFlags.contains(StyleFlag.STROKE_COLOR)) {
            canvas.setStrokeColor(this.strokeColor);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_WIDTH)) {
            canvas.setStrokeWidth(this.strokeWidth);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_LINE_CAP)) {
            canvas.setStrokeLineCap(this.strokeLineCap);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_LINE_JOIN)) {
            canvas.setStrokeLineJoin(this.strokeLineJoin);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_MITER_LIMIT)) {
            canvas.setStrokeMiterLimit(this.strokeMiterLimit);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_DASH_ARRAY)) {
            canvas.setStrokeDashArray(this.strokeDashArray);
        }
        if (this.changeFlags.contains(StyleFlag.STROKE_DASH_OFFSET)) {
            canvas.setStrokeDashOffset(this.strokeDashOffset);
        }
        if (this.changeFlags.contains(StyleFlag.FILL_COLOR)) {
            canvas.setFillColor(this.fillColor);
        }
        if (this.changeFlags.contains(StyleFlag.FILL_RULE)) {
            canvas.setFillRule(this.fillRule);
        }
        // The canvas takes all six font attributes in one call, so a change to any one of them,
        // for example only fontSize going from 10 to 12, re-sends family, line height, style,
        // variant and weight as well.
        if (this.changeFlags.contains(StyleFlag.FONT_FAMILY) || this.changeFlags.contains(StyleFlag.FONT_LINE_HEIGHT)
                || this.changeFlags.contains(StyleFlag.FONT_SIZE) || this.changeFlags.contains(StyleFlag.FONT_STYLE)
                || this.changeFlags.contains(StyleFlag.FONT_VARIANT) || this.changeFlags.contains(StyleFlag.FONT_WEIGHT)) {
            canvas.setFontProperties(fontFamily, fontLineHeight, fontSize, fontStyle, fontVariant, fontWeight);
        }
    }

    /**
     * Resets every attribute to its default and empties the flags; the defaults themselves are not
     * flagged, so applyTo right after clear makes no canvas call.
     */
    public void clear() {
        this.strokeColor = Color.NONE;
        this.strokeWidth = 1;
        this.strokeLineCap = LineCap.BUTT;
        this.strokeLineJoin = LineJoin.MITER;
        this.strokeMiterLimit = 4;
        this.strokeDashArray = null;
        this.strokeDashOffset = 0;
        this.fillColor = Color.BLACK;
        this.fillRule = FillRule.NONZERO;
        this.fontFamily = "sans-serif";
        this.fontLineHeight = 1.2f;
        this.fontSize = 10.0f;
        this.fontStyle = "normal";
        this.fontVariant = "normal";
        this.fontWeight = 400;
        // A new set is assigned rather than clearing the old one, because on the constructor's
        // call the field is still null.
        this.changeFlags = EnumSet.noneOf(StyleFlag.class);
    }

    /**
     * Marks the current values as already applied; if this is not called after applyTo, the next
     * applyTo sends the same values again.
     */
    public void clearChangeFlags() {
        this.changeFlags.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof Style)) {
            return false;
        }
        // changeFlags is left out, so two styles with equal values but different pending changes
        // are still equal.
        final Style other = (Style) obj;
        // Colors, strings and the dash array are compared by value, as the setters compare them.
        return Objects.equals(this.strokeColor, other.strokeColor) && this.strokeWidth == other.strokeWidth
                && this.strokeLineCap == other.strokeLineCap && this.strokeLineJoin == other.strokeLineJoin
                && this.strokeMiterLimit == other.strokeMiterLimit
                && Arrays.equals(this.strokeDashArray, other.strokeDashArray)
                && this.strokeDashOffset == other.strokeDashOffset
                && Objects.equals(this.fillColor, other.fillColor) && this.fillRule == other.fillRule
                && Objects.equals(this.fontFamily, other.fontFamily) && this.fontLineHeight == other.fontLineHeight
                && this.fontSize == other.fontSize && Objects.equals(this.fontStyle, other.fontStyle)
                && Objects.equals(this.fontVariant, other.fontVariant) && this.fontWeight == other.fontWeight;
    }

    /**
     * Returns a copy, so a caller that edits the result does not change which attributes applyTo
     * will send.
     */
    public EnumSet<StyleFlag> getChangeFlags() {
        return EnumSet.copyOf(this.changeFlags);
    }

    public Color getFillColor() {
        return this.fillColor;
    }

    public FillRule getFillRule() {
        return fillRule;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public float getFontLineHeight() {
        return this.fontLineHeight;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public String getFontStyle() {
        return this.fontStyle;
    }

    public String getFontVariant() {
        return this.fontVariant;
    }

    public int getFontWeight() {
        return this.fontWeight;
    }

    public Color getStrokeColor() {
        return this.strokeColor;
    }

    /**
     * Returns the stored array itself, the same reference that the setter received.
     */
    public float[] getStrokeDashArray() {
        return strokeDashArray;
    }

    public float getStrokeDashOffset() {
        return this.strokeDashOffset;
    }

    public LineCap getStrokeLineCap() {
        return this.strokeLineCap;
    }

    public LineJoin getStrokeLineJoin() {
        return this.strokeLineJoin;
    }

    public float getStrokeMiterLimit() {
        return this.strokeMiterLimit;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public int hashCode() {
        // XOR of the per-field hashes; Arrays.hashCode gives 0 for a null dash array, and the
        // fields used are exactly those that equals compares, so equal styles hash alike.
        return
        this.strokeColor.hashCode() ^
        Numbers.hashCode(this.strokeWidth) ^
        this.strokeLineCap.hashCode() ^
        this.strokeLineJoin.hashCode() ^
        Numbers.hashCode(this.strokeMiterLimit) ^
        Arrays.hashCode(this.strokeDashArray) ^
        Numbers.hashCode(this.strokeDashOffset) ^
        this.fillColor.hashCode() ^
        this.fillRule.hashCode() ^
        this.fontFamily.hashCode() ^
        Numbers.hashCode(this.fontLineHeight) ^
        Numbers.hashCode(this.fontSize) ^
        this.fontStyle.hashCode() ^
        this.fontVariant.hashCode() ^
        Numbers.hashCode(this.fontWeight);
    }

    public void setFillColor(Color fillColor) {
        // Compares through Color.equals, that is by rgba, so passing new Color(0xFF) while the
        // fill is Color.BLACK changes nothing and adds no flag.
        if (!this.fillColor.equals(fillColor)) {
            this.fillColor = fillColor;
            this.changeFlags.add(StyleFlag.FILL_COLOR);
        }
    }

    public void setFillRule(FillRule fillRule) {
        if (this.fillRule != fillRule) {
            this.fillRule = fillRule;
            this.changeFlags.add(StyleFlag.FILL_RULE);
        }
    }

    public void setFontFamily(String fontFamily) {
        // Strings are compared by content, so an equal but distinct string such as a freshly built
        // "sans-serif" does not set FONT_FAMILY.
        if (!this.fontFamily.equals(fontFamily)) {
            this.fontFamily = fontFamily;
            this.changeFlags.add(StyleFlag.FONT_FAMILY);
        }
    }

    public void setFontLineHeight(float size) {
        // Exact float comparison: setting 1.2f again adds no flag, but a value that differs only
        // by rounding, such as 1.2000001f, counts as a change.
        if (this.fontLineHeight != size) {
            this.fontLineHeight = size;
            this.changeFlags.add(StyleFlag.FONT_LINE_HEIGHT);
        }
    }

    public void setFontSize(float size) {
        if (this.fontSize != size) {
            this.fontSize = size;
            this.changeFlags.add(StyleFlag.FONT_SIZE);
        }
    }

    public void setFontStyle(String style) {
        if (!this.fontStyle.equals(style)) {
            this.fontStyle = style;
            this.changeFlags.add(StyleFlag.FONT_STYLE);
        }
    }

    public void setFontVariant(String variant) {
        if (!this.fontVariant.equals(variant)) {
            this.fontVariant = variant;
            this.changeFlags.add(StyleFlag.FONT_VARIANT);
        }
    }

    public void setFontWeight(int weight) {
        if (this.fontWeight != weight) {
            this.fontWeight = weight;
            this.changeFlags.add(StyleFlag.FONT_WEIGHT);
        }
    }

    public void setStrokeColor(Color strokeColor) {
        if (!this.strokeColor.equals(strokeColor)) {
            this.strokeColor = strokeColor;
            this.changeFlags.add(StyleFlag.STROKE_COLOR);
        }
    }

    public void setStrokeDashArray(float[] strokeDashArray) {
        // Returns early only when both arrays are null or both are non-null with equal contents.
        // Going from null to {4, 2}, from {4, 2} to null, or from {4, 2} to {4, 3} falls through
        // and flags the change.
        if ((this.strokeDashArray != null) || (strokeDashArray == null)) {
            if ((this.strokeDashArray == null) || (strokeDashArray != null)) {
                if ((this.strokeDashArray == null) || (strokeDashArray == null) || Arrays.equals(this.strokeDashArray, strokeDashArray)) {
                    return;
                }
            }
        }
        // Stores the caller's array reference without copying it.
        this.strokeDashArray = strokeDashArray;
        this.changeFlags.add(StyleFlag.STROKE_DASH_ARRAY);
    }

    public void setStrokeDashOffset(float strokeDashOffset) {
        if (this.strokeDashOffset != strokeDashOffset) {
            this.strokeDashOffset = strokeDashOffset;
            this.changeFlags.add(StyleFlag.STROKE_DASH_OFFSET);
        }
    }

    public void setStrokeLineCap(LineCap strokeLineCap) {
        if (this.strokeLineCap != strokeLineCap) {
            this.strokeLineCap = strokeLineCap;
            this.changeFlags.add(StyleFlag.STROKE_LINE_CAP);
        }
    }

    public void setStrokeLineJoin(LineJoin strokeLineJoin) {
        if (this.strokeLineJoin != strokeLineJoin) {
            this.strokeLineJoin = strokeLineJoin;
            this.changeFlags.add(StyleFlag.STROKE_LINE_JOIN);
        }
    }

    public void setStrokeMiterLimit(float strokeMiterLimit) {
        if (this.strokeMiterLimit != strokeMiterLimit) {
            this.strokeMiterLimit = strokeMiterLimit;
            this.changeFlags.add(StyleFlag.STROKE_MITER_LIMIT);
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            this.changeFlags.add(StyleFlag.STROKE_WIDTH);
        }
    }

    @Override
    public String toString() {
        return Style.class.getSimpleName() + "( " + "strokeColor=" + this.strokeColor +
                ", strokeWidth=" + this.strokeWidth +
                ", strokeLineCap=" + this.strokeLineCap +
                ", strokeLineJoin=" + this.strokeLineJoin +
                ", strokeMiterLimit=" + this.strokeMiterLimit +
                ", strokeDashArray=" + this.strokeDashArray +
                ", strokeDashOffset=" + this.strokeDashOffset +
                ", fillColor=" + this.fillColor +
                ", fillRule=" + this.fillRule +
                ", fontFamily=" + this.fontFamily +
                ", fontLineHeight=" + this.fontLineHeight +
                ", fontSize=" + this.fontSize +
                ", fontStyle=" + this.fontStyle +
                ", fontVariant=" + this.fontVariant +
                ", fontWeight=" + this.fontWeight + ")";

    }
}
