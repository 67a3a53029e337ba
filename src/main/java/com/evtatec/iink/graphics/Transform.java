/*
 * Keeps a 2D affine matrix with linear part xx, yx, xy, yy and translation tx, ty, mapping a point
 * to (xx*x + yx*y + tx, xy*x + yy*y + ty). multiply, rotate, scale and translate all
 * right-multiply the current matrix in place, so the most recently added step is the first to act
 * on a point. For example, translate(10, 0) followed by scale(2) maps (1, 0) to (12, 0). invert
 * overwrites the matrix with its inverse, and apply maps single points, arrays or array slices.
 */
package com.evtatec.iink.graphics;

import com.evtatec.util.Numbers;

public class Transform {

    // scale and rotation
    public double xx;
    public double xy;
    // scale and rotation
    public double yx;
    public double yy;
    // translation
    public double tx;
    public double ty;

    /**
     * Right-multiplies by a pure translation: the offset (mtx, mty) is first passed through the
     * current linear part and then added to tx, ty, while the linear part stays unchanged.
     */
    private final void multiply_T(double mtx, double mty) {
        double ntx = xx * mtx + yx * mty + tx;
        double nty = xy * mtx + yy * mty + ty;
        tx = ntx;
        ty = nty;
    }

    /**
     * New values are computed into locals before any field is assigned, because every product
     * needs the old xx, yx, xy and yy.
     */
    private final void multiply_XY(double mxx, double mxy, double myx, double myy) {
        double nxx = xx * mxx + yx * myx;
        double nyx = xx * mxy + yx * myy;
        double nxy = xy * mxx + yy * myx;
        double nyy = xy * mxy + yy * myy;
        xx = nxx;
        yx = nyx;
        xy = nxy;
        yy = nyy;
    }

    public final Point apply(float x, float y)
    {
        // Computed in double and narrowed to float; a new Point is returned and the input
        // coordinates are left as they were.
        float newX = (float) (xx * x + yx * y + tx);
        float newY = (float) (xy * x + yy * y + ty);
        return new Point(newX, newY);
    }

    /**
     * 构造函数
     *
     * 构造仿射矩阵
     * | xx yx tx |
     * | xy yy ty |
     * | 0  0  1  |
     * @param xx, [in] 旋转和缩放值
     * @param yx, [in] 旋转和缩放值
     * @param tx, [in] 平移值
     * @param xy, [in] 旋转和缩放值
     * @param yy, [in] 旋转和缩放值
     * @param ty, [in] 平移值
     */
    public Transform(double xx, double yx, double tx, double xy, double yy, double ty) {
        this.xx = xx;
        this.yx = yx;
        this.tx = tx;
        this.xy = xy;
        this.yy = yy;
        this.ty = ty;
    }

    /**
     * Identity matrix: xx and yy are 1, and every other entry is 0.
     */
    public Transform() {
        this(1.0, 0.0, 0.0, 0.0, 1.0, 0.0);
    }

    /**
     * 复制构造函数
     * @param source the source transform
     */
    public Transform(Transform source) {
        this(source.xx, source.yx, source.tx, source.xy, source.yy, source.ty);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || !(obj instanceof Transform)) {
            return false;
        }
        final Transform other = (Transform) obj;
        return this.xx == other.xx && this.yx == other.yx && this.tx == other.tx
                && this.xy == other.xy && this.yy == other.yy && this.ty == other.ty;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the six entries with XOR, matching equals, which compares the
        // same six values exactly.
        return Numbers.hashCode(xx) ^ Numbers.hashCode(yx) ^ Numbers.hashCode(tx) ^
                Numbers.hashCode(xy) ^ Numbers.hashCode(yy) ^ Numbers.hashCode(ty);
    }

    /**
     * 把矩阵求逆，结果覆盖在原矩阵之上
     *
     * @throws IllegalStateException 矩阵不可逆时
     */
    public final void invert() {
        // The old entries are copied into locals first because the fields are overwritten one by
        // one below, and later formulas still need the original values.
        final double xx = this.xx;
        final double yx = this.yx;
        final double tx = this.tx;
        final double xy = this.xy;
        final double yy = this.yy;
        final double ty = this.ty;
        final double determinant = xx * yy - yx * xy;
        // Determinants below 1e-10 in magnitude are treated as singular; for example, after
        // scale(0) the determinant is 0 and this throws, leaving the matrix unchanged.
        if (Math.abs(determinant) < 1e-10) {
            throw new IllegalStateException("non invertible matrix");
        } else {
            this.xx = yy / determinant;
            this.yx = -yx / determinant;
            this.tx = (yx * ty - yy * tx) / determinant;
            this.xy = -xy / determinant;
            this.yy = xx / determinant;
            this.ty = -(xx * ty - tx * xy) / determinant;
        }
    }

    /**
     * 判断两个矩阵的各项是否近似相等
     * @param transform another transform
     * @return true if this transform and transform are near, false otherwise
     */
    public final boolean isNear(Transform transform) {
        return Numbers.isNear(xx, transform.xx) && Numbers.isNear(yx, transform.yx)
                && Numbers.isNear(tx, transform.tx) && Numbers.isNear(xy, transform.xy)
                && Numbers.isNear(yy, transform.yy) && Numbers.isNear(ty, transform.ty);
    }

    /**
     * 矩阵相乘，结果值会覆盖在原矩阵之上
     * @param m, [in] 另外一个矩阵
     */
    public final void multiply(Transform m) {
        multiply(m.xx, m.yx, m.tx, m.xy, m.yy, m.ty);
    }

    public final void rotate(double angle) {
        rotate(Math.cos(angle), Math.sin(angle));
    }

    public final void scale(double s) {
        multiply_XY(s, 0.0, 0.0, s);
    }

    @Override
    public final String toString() {
        // Prints the entries in the order xx, xy, yx, yy, tx, ty, which is not the constructor's
        // argument order.
        return String.format("Transform(%g, %g, %g, %g, %g, %g)", xx, xy, yx, yy, tx, ty);
    }

    public final void translate(double tx, double ty) {
        this.multiply_T(tx, ty);
    }

    /**
     * 坐标点应用变换
     * 
     * @param point, [in, out] 输入只想需要应用变换的坐标点，变换完的坐标点的值也会存储在这个参数里面
     */
    public final void apply(Point point) {
        float x = (float) (xx * point.x + yx * point.y + tx);
        float y = (float) (xy * point.x + yy * point.y + ty);
        point.x = x;
        point.y = y;
    }

    /**
     * 与给定各项的矩阵相乘，结果值会覆盖在原矩阵之上
     * @param mxx, [in]
     * @param mxy, [in]
     * @param mtx, [in]
     * @param myx, [in]
     * @param myy, [in]
     * @param mty, [in]
     */
    public final void multiply(double mxx, double mxy, double mtx, double myx, double myy, double mty) {
        // Computes this = this * M, where M has xx=mxx, yx=mxy, tx=mtx, xy=myx, yy=myy, ty=mty;
        // multiply(Transform) passes m.yx as mxy and m.xy as myx accordingly. All six results are
        // held in locals before any field changes.
        double ntx = xx * mtx + yx * mty + tx;
        double nty = xy * mtx + yy * mty + ty;
        double nxx = xx * mxx + yx * myx;
        double nyx = xx * mxy + yx * myy;
        double nxy = xy * mxx + yy * myx;
        double nyy = xy * mxy + yy * myy;
        xx = nxx;
        yx = nyx;
        tx = ntx;
        xy = nxy;
        yy = nyy;
        ty = nty;
    }

    public final void rotate(double angle, double cx, double cy) {
        rotate(Math.cos(angle), Math.sin(angle), cx, cy);
    }

    public final void scale(double sx, double sy) {
        multiply_XY(sx, 0.0, 0.0, sy);
    }

    public final void rotate(double c, double s) {
        // Right-multiplies by the rotation [c -s; s c]; starting from identity with angle pi/2
        // (c=0, s=1), apply maps (1, 0) to (0, 1).
        multiply_XY(c, -s, s, c);
    }

    public final void rotate(double c, double s, double cx, double cy) {
        // Equivalent to translate(cx, cy), then rotate, then translate(-cx, -cy) in one step, so
        // (cx, cy) maps to itself: c*cx - s*cy + (-c*cx + s*cy + cx) = cx.
        multiply(c, -s, -c * cx + s * cy + cx, s, c, -s * cx - c * cy + cy);
    }

    public final void apply(Point[] points) {
        apply(points, 0, points.length);
    }

    /**
     * Transforms points[offset] through points[offset + length - 1] in place; a length of 0 does
     * nothing.
     */
    public final void apply(Point[] points, int offset, int length) {
        for (int i = 0; i < length; i++) {
            apply(points[offset + i]);
        }
    }
}
