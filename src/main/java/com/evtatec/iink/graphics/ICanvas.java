/*
 * Setters for a canvas's stroke, fill and font drawing state.
 */
package com.evtatec.iink.graphics;

/**
 * The surface a Renderer draws on; Style.applyTo sets its drawing state.
 */
public interface ICanvas {
    void setStrokeColor(Color color);

    void setStrokeWidth(float width);

    void setStrokeLineCap(LineCap lineCap);

    void setStrokeLineJoin(LineJoin lineJoin);

    void setStrokeMiterLimit(float limit);

    void setStrokeDashArray(float[] array);

    void setStrokeDashOffset(float offset);

    void setFillColor(Color color);

    void setFillRule(FillRule rule);

    /**
     * All six font properties arrive in one call, so changing one of them still means passing the
     * other five.
     */
    void setFontProperties(String family, float lineHeight, float size, String style, String variant, int weight);
}
