package drawing.engine.core.base.pen.stroke.model;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One stroke: its points (x, y pairs) and the paint it is drawn with (null for the view's own).
 * {@link #buildPath()} makes {@link #path} from the points; it stays null while there are none.
 */
public class StrokePath {

    public Path path;
    public Paint paint;
    private final float[] points;

    public StrokePath(float[] points, Paint paint) {
        this.points = points;
        this.paint = paint;
    }

    public Path buildPath() {
        // Fewer than two numbers means no point, so path stays as it was, which is null if it was
        // never built.
        if (points.length < 2) {
            return path;
        }
        Path built = new Path();
        built.moveTo(points[0], points[1]);
        // A trailing odd number is ignored. {1, 2, 3, 4, 5} draws from (1, 2) to (3, 4).
        for (int i = 2; i + 1 < points.length; i += 2) {
            built.lineTo(points[i], points[i + 1]);
        }
        path = built;
        return path;
    }
}
