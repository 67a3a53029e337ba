/*
 * Draws a hue ring with a draggable round mark and an optional centre image, and turns touches
 * into a picked colour. Ring geometry (centre, outer and inner radius) is set in onMeasure and
 * again by setColorPickerStyle. onDraw builds the ring, then places the mark from the angle field
 * through setInitMarkToXY, which also fires onAngleChanged. The angle runs clockwise from twelve
 * o'clock and maps to hue by subtracting 90 degrees, which matches the SweepGradient that starts
 * in red at three o'clock. onTouchEvent moves the mark through moveMarkToTouch, reports pick start
 * and end, and runs a Timer-based long press for touches near the centre, while setters update
 * fields and request a redraw.
 */
package com.skydoves.colorpickerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RingColorPicker extends View {

  private int ringWidth = 20;//色环宽度,默认20，外层圆半径和内层圆半径的差值
  private float outerRadius;//外层圆半径
  private float innerRadius;//内侧圆半径
  private float centerX, centerY;//色环中心点
  private int viewWidth;//色环控件实际宽度
  private int viewHeight;//色环控件实际高度

  /**
   * The integer in each constant matches the colorPickerStyle attribute value that the constructor
   * maps; any other attribute value leaves MARK_RING_INNER.
   */
  public enum PickerStyle{

    /** The MarkerRing. The marker is located just on the Inner Ring circumference */
    MARK_RING_INNER(0),
    /** The MarkerRing. The marker is located just on the Outer Ring circumference */
    MARK_RING_OUTER(1),
    /** The MarkerRing. The marker is located just on the Inner Ring circumference
     With Touching down the Outer Ring, the marker will be located under the touch position like a cursor.
     The marker will return to normal position when the touching up is done. */
    MARK_RING_DOWN_OUTER(2);

    PickerStyle(int style){
      this.style = style;
    }

    public int getStyle(){
      return style;
    }

    private int style;

  }

  private PickerStyle colorPickerStyle = PickerStyle.MARK_RING_INNER;
  private int markBackground = 0xafffffff;//色环控件拖动柄的背景颜色
  private boolean markStroke = false;//拖动柄轮廓的样式
  private int markStrokeColor = 0xff000000;
  private float markX;//拖动柄所在位置横坐标
  private float markY;//拖动柄所在位置纵坐标
  /**
   * Degrees clockwise from twelve o'clock, since setInitMarkToXY uses sin for x and minus cos for
   * y; 90 puts the mark at three o'clock, which is red on the ring.
   */
  private float angle = 0;//拖动柄位置对应的角度
  private boolean markAutoColor = true;//拖动柄颜色是否跟随当前选择的颜色
  private int spreadAlpha = 128;//taucher中心圆弧的不透明度

  private int markStrokeWidth = 1;

  private Bitmap centerImageBitmap = null;//图标bitmap
  private Paint centerImagePaint;//中间图标的Paint

  public float getCenterImageAlpha() {
    return centerImageAlpha;
  }

  public void setCenterImageAlpha(int centerImageAlpha) {
    this.centerImageAlpha = centerImageAlpha;
    centerImagePaint.setAlpha(centerImageAlpha);
    invalidate();
  }

  private int centerImageAlpha = 255;//中间图标的不透明度（0-255），默认255（完全不透明）
  private int tintColor = 0xff000000;//中间图标着色,默认黑色
  private boolean tintEnabled = false;//是否开启着色
  private int[] tintArray;

  private boolean checked = false;

  private CheckedChangeListener checkedListener;

  private RingColorPickerChangeListener ringChangeListener;

  /**
   * Picked colour: touches and setters derive its hue from angle minus 90, and saturation and
   * value are carried over from the previous colour except when applyColor sets recomputeHsv.
   */
  private int currentColor;

  /**
   * Seven stops feed both the SweepGradient and getColorForAngle; the first and last are the same
   * red so the ring closes without a seam, leaving six equal 60-degree segments.
   */
  private final int[] sweepColors = {
          0xffff0000,
          0xffffff00,
          0xff00ff00,
          0xff00ffff,
          0xff0000ff,
          0xffff00ff,
          0xffff0000
  };

  private Shader sweepShader;

  private Paint ringPaint;//绘制色环的画笔

  private Paint markPaint;//绘制拖动柄的画笔

  private Paint markStrokePaint;//绘制拖动柄轮廓的画笔

  private Paint linePaint;//绘制drawline用于调试

  // If true, then new colors should have the saturation
  // and value/brightness recomputed when updating in moveMarkToTouch().
  private boolean recomputeHsv = false;

  /**
   * Set on ACTION_DOWN inside the band; together with touchingMark it decides on ACTION_MOVE
   * whether the mark follows the finger, and both are cleared on ACTION_UP.
   */
  private boolean touchingRing = false;
  private boolean touchingMark = false;

  /**
   * Passed as fromUser to onAngleChanged at the next setInitMarkToXY, which clears it; touch paths
   * set it true and setters set it false.
   */
  private boolean angleChangePending = false;

  /**
   * True from a near-centre ACTION_DOWN until the long click fires, the finger moves more than 20
   * px, or the gesture ends; the posted runnable checks it so a late timer tick does nothing.
   */
  private boolean longPressPending = false;
  private float touchDownX;
  private float touchDownY;
  private Timer longPressTimer;
  private TimerTask longPressTask;
  private OnLongClickListener longClickListener;
  private boolean longClickResult;

  /**
   * Last angle reported to onAngleChanged; it starts at 0, so an initial angle of 0 produces no
   * callback.
   */
  private float lastMarkAngle = 0;

  public RingColorPicker(Context context) {
    this(context, null);
  }

  public RingColorPicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads the styled attributes, derives currentColor from angle or angle from the currentColor
   * attribute, then builds the paints; recycle comes last because every read uses the TypedArray.
   */
  public RingColorPicker(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingColorPicker);

    angle = a.getFloat(R.styleable.RingColorPicker_angle, angle);
    markBackground = a.getColor(R.styleable.RingColorPicker_markBackground, markBackground);
    markStrokeColor = a.getColor(R.styleable.RingColorPicker_markStrokeColor, markStrokeColor);
    markStroke = a.getBoolean(R.styleable.RingColorPicker_isMarkStroke, markStroke);
    // Dimension attributes arrive in pixels; the fallback 20 is treated as dp and converted, so on
    // a density-2 screen the default ring is 40 px wide.
    ringWidth = a.getDimensionPixelOffset(R.styleable.RingColorPicker_ringWidth, dpToPx(context, ringWidth));
    markAutoColor = a.getBoolean(R.styleable.RingColorPicker_isMarkAutoColor, markAutoColor);
    spreadAlpha = a.getInt(R.styleable.RingColorPicker_spreadAlpha, spreadAlpha);
    markStrokeWidth = a.getDimensionPixelOffset(R.styleable.RingColorPicker_markStrokeWidth, dpToPx(context, markStrokeWidth));

    //设置中间的图标
    int resId = a.getResourceId(R.styleable.RingColorPicker_srcCompat, 0);
    if (resId != 0) {
      centerImageBitmap = loadCenterBitmap(resId);

      //if the Vector drawable is not work, then load normal resource
      if (centerImageBitmap == null) {
        centerImageBitmap = BitmapFactory.decodeResource(this.getResources(), resId);
      }
    }

    centerImageAlpha = a.getInt(R.styleable.RingColorPicker_centerImageAlpha, centerImageAlpha);

    // getResourceId is non-zero only when the tint attribute is a resource reference, so tinting
    // turns on only then.
    int saturation = a.getResourceId(R.styleable.RingColorPicker_tint, 0);
    tintEnabled = saturation != 0;
    if (tintEnabled) {
      tintColor = a.getColor(R.styleable.RingColorPicker_tint, tintColor);
    }

    checked = a.getBoolean(R.styleable.RingColorPicker_checked, checked);

    // A colour string sets the angle by the inverse mapping: hue 270 gives 360, and any higher hue
    // wraps, e.g. hue 300 gives 390 minus 360 = 30.
    String hsvString = a.getString(R.styleable.RingColorPicker_currentColor);
    if (hsvString != null) {
      currentColor = Color.parseColor(hsvString);
      float[] hsv = new float[3];
      Color.colorToHSV(currentColor, hsv);
      angle = hsv[0] + 90;
      if (angle > 360) {
        angle -= 360;
      }
    } else {
      // Without a colour the hue comes from angle: the default angle 0 gives 0 - 90 + 360 = 270, a
      // violet at full saturation and value.
      float tempAngle = angle - 90 < 0 ? angle - 90 + 360 : angle - 90;
      currentColor = Color.HSVToColor(0xff, new float[] {tempAngle, 1, 1});
    }

    int style = a.getInteger(R.styleable.RingColorPicker_colorPickerStyle, 0);
    if(style == 0){
      colorPickerStyle = PickerStyle.MARK_RING_INNER;
    }else if(style == 1){
      colorPickerStyle = PickerStyle.MARK_RING_OUTER;
    }else if (style == 2){
      colorPickerStyle = PickerStyle.MARK_RING_DOWN_OUTER;
    }

    initPaints();

    a.recycle();
  }

  /**
   * The int cast rounds toward zero, e.g. 1.5 px becomes 1.
   */
  private static int dpToPx(Context context, float dp){
    return  (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
  }

  /**
   * True within half the inner radius, e.g. 38 px when innerRadius is 76; only this zone starts
   * the long-press timer.
   */
  private boolean isNearCenter(float x, float y){
    float distToCenter = (float) Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
    if(distToCenter <= innerRadius / 2){
      return true;
    }
    return false;
  }

  /**
   * Hit test for the coloured band with both edges included, using the radii last set by onMeasure
   * or setColorPickerStyle.
   */
  private boolean isInsideRing(float x, float y){
    float distToCenter = (float) Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
    if(distToCenter >= innerRadius && distToCenter <= outerRadius){
      return true;
    }
    return false;
  }

  /**
   * The hit radius matches the drawn mark: ringWidth / 3 with integer division for the inner
   * styles, e.g. 6 px for a 20 px ring, and the full ringWidth for MARK_RING_OUTER; markX and
   * markY hold the position from the last draw or moveMarkToTouch.
   */
  private boolean isInsideMark(float x, float y){
    float distToMark = (float) Math.sqrt(Math.pow(x - markX, 2) + Math.pow(y - markY, 2));
    if(colorPickerStyle == PickerStyle.MARK_RING_INNER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
      if(distToMark <= ringWidth / 3){
        return true;
      }else{
        return false;
      }
    }else{
      if(distToMark <= ringWidth){
        return true;
      }else{
        return false;
      }
    }
  }

  /**
   * Stores the state before notifying so a listener reading the view sees the new value; the
   * listener fires even when the value is unchanged.
   */
  private void notifyChecked(boolean isChecked, boolean fromUser) {
    this.checked = isChecked;

    if (checkedListener != null) {
      checkedListener.onCheckedChanged(RingColorPicker.this, isChecked, fromUser);
    }
  }

  /**
   * Turns a touch point into an angle and a colour. atan2(dx, -dy) measures clockwise from twelve
   * o'clock, and subtracting PI/2 converts to the canvas convention for cos and sin, placing the
   * mark on the outer radius; onDraw later moves it to mid-ring through setInitMarkToXY. A touch
   * straight right of centre gives 90 degrees, so angle is 90 and the hue is 0, red.
   */
  private void moveMarkToTouch(float x, float y){

    markX = (float) (centerX + outerRadius * Math.cos(Math.atan2(x - centerX, centerY - y) - Math.PI/2));
    markY = (float) (centerY + outerRadius * Math.sin(Math.atan2(x - centerX, centerY - y) - Math.PI/2));

    // Adding 360 before the modulo maps the -180..180 range of atan2 onto 0..360, e.g. -90 (left
    // of centre) becomes 270; rounding then keeps angle in whole degrees, and can give 360.
    float imgDegree = (float) (Math.toDegrees(Math.atan2(x - centerX, centerY - y)) + 360) % 360;
    if (imgDegree < 0) {
      imgDegree = imgDegree + 2 * (float) Math.PI;
    }
    angle = Math.round(imgDegree);

    float[] hsv = new float[3];
    // applyColor sets this flag so saturation and value come from the ring colour at the new angle
    // rather than from the old colour; it is consumed here, so only one call uses it.
    if (recomputeHsv) {
      Color.colorToHSV(getColorForAngle(sweepColors, angle), hsv);
      recomputeHsv = false;
    } else {
      Color.colorToHSV(currentColor, hsv);
    }

    // Same angle-to-hue mapping as elsewhere: angle 30 gives 30 - 90 + 360 = 300.
    float tempAngle = angle - 90 < 0 ? angle - 90 + 360 : angle - 90;
    currentColor = Color.HSVToColor(0xff, new float[] {tempAngle, hsv[1], hsv[2]});

    invalidate();
  }

  /**
   * Places the mark mid-band, at radius outerRadius - ringWidth / 2, with minus cos for y because
   * y grows downward, e.g. angle 180 puts it straight below the centre. onDraw calls this each
   * frame, so onAngleChanged is reported while drawing, after the change that caused the redraw.
   */
  private void setInitMarkToXY(float angle){
    markX = (float) (centerX + (outerRadius - ringWidth / 2) * Math.sin(angle * Math.PI / 180));
    //markY计算注意顺时针逆时针
    markY = (float) (centerY - (outerRadius - ringWidth / 2) * Math.cos( angle * Math.PI / 180));

    // Reports only a change from the last reported angle, then clears the fromUser flag whether or
    // not it reported.
    if (ringChangeListener != null && lastMarkAngle != angle) {
      ringChangeListener.onAngleChanged(this, this.angle, angleChangePending);
      lastMarkAngle = angle;
    }
    angleChangePending = false;
  }

  /**
   * Draws the ring, the centre image, the mark and then the outline, so each sits above the one
   * before.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    //色环
    Path ringPath = new Path();
    RectF rectOuter = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
    RectF rectInner = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
    // The outer and inner circles run in opposite directions, so with the default winding fill the
    // inner disc nets to zero and only the band takes the sweep shader.
    ringPath.addArc(rectOuter,0,360);
    ringPath.arcTo(rectInner,360 - 1,-360);
    ringPath.close();

    canvas.drawPath(ringPath, ringPaint);

    // The centre image, at its own size, with its alpha and, when tinting is on, its tint.
    if (centerImageBitmap != null) {
      // The filter is chosen on every draw from tintEnabled, so setters that only flip the flag
      // take effect; SRC_IN keeps the image's alpha and replaces its colour with the tint.
      centerImagePaint.setColorFilter(tintEnabled ? new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN) : null);
      canvas.drawBitmap(centerImageBitmap, centerX - centerImageBitmap.getWidth() / 2f, centerY - centerImageBitmap.getHeight() / 2f, centerImagePaint);
    }

    setInitMarkToXY(angle);

    // The mark radius is the full ringWidth for MARK_RING_OUTER and a third of it, by integer
    // division, for the other styles, matching isInsideMark.
    float markWidth = ringWidth;
    if(colorPickerStyle == PickerStyle.MARK_RING_INNER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
      markWidth = ringWidth / 3;
    }


    // With auto colour the mark takes the ring colour under it from getColorForAngle rather than
    // currentColor, so it stays at full saturation and value.
    if (markAutoColor) {
      markPaint.setColor(getColorForAngle(sweepColors, angle));
    }

    // While pressed in MARK_RING_DOWN_OUTER the mark grows to a ringWidth circle shaded from the
    // solid colour at its centre to spreadAlpha at its rim; a new Paint and gradient are built
    // each such frame because both depend on the mark position.
    if (colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER && touchingMark){
      Paint spreadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//初始化Paint对象
      spreadPaint.setStyle(Paint.Style.FILL);
      int shadeColor;
      if(markAutoColor){
        shadeColor = getColorForAngle(sweepColors, angle);
      }else {
        shadeColor = markBackground;
      }
      int[] colors = {shadeColor, ColorUtils.setAlphaComponent(shadeColor, spreadAlpha)};
      spreadPaint.setShader(new RadialGradient(markX, markY, ringWidth, colors, null, Shader.TileMode.CLAMP));
      canvas.drawCircle(markX, markY, ringWidth, spreadPaint);
    }else{
      canvas.drawCircle(markX, markY, markWidth, markPaint);
    }

    // The outline is drawn unless the style is MARK_RING_OUTER with markStroke false.
    if (this.markStroke || this.colorPickerStyle != PickerStyle.MARK_RING_OUTER) {
      // A stroke is centred on its circle, so shrinking the radius by half the stroke width puts
      // the stroke's outer edge on the mark's edge, e.g. 20 - 2 / 2 = 19; the enlarged spread mark
      // still gets this smaller outline.
      markWidth = markWidth - markStrokeWidth / 2;
      canvas.drawCircle(markX, markY, markWidth, markStrokePaint);
    }
  }

  /**
   * Derives the ring geometry from the measured size; setColorPickerStyle repeats the same steps,
   * so both must change together.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    //获取实际宽度和高度
    viewWidth = getMeasuredWidth();
    viewHeight = getMeasuredHeight();

    int paddingLeft = 0;
    int paddingRight = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // A start or end padding of zero falls back to the left or right padding.
      paddingLeft = getPaddingStart() == 0 ? getPaddingLeft() : getPaddingStart();
      paddingLeft += 4;
      paddingRight = getPaddingEnd() == 0 ? getPaddingRight() : getPaddingEnd();
      paddingRight += 4;
    } else {
      paddingLeft = getPaddingLeft() + 4; //putting extra one padding for avoiding outside point
      paddingRight = getPaddingRight() + 4;  //putting extra one padding for avoiding outside point
    }
    int paddingTop = getPaddingTop() + 4;  //putting extra one padding for avoiding outside point
    int paddingBottom = getPaddingBottom() + 4; //putting extra one padding for avoiding outside point
    // The outer styles draw the mark as wide as the ring on the mid-ring radius, reaching
    // ringWidth / 2 past the outer edge, so the ring shrinks by that much on each side.
    if(colorPickerStyle == PickerStyle.MARK_RING_OUTER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
      paddingLeft += ringWidth / 2;
      paddingRight += ringWidth / 2;
      paddingTop += ringWidth / 2;
      paddingBottom += ringWidth / 2;
    }

    // Example: a 200 x 200 view with no padding, ringWidth 20 and MARK_RING_INNER pads 4 per side,
    // giving width and height 192, centre (100, 100), outerRadius 96 and innerRadius 76;
    // MARK_RING_OUTER pads 14 per side, giving outerRadius 86 and innerRadius 66.
    int width = viewWidth - paddingLeft - paddingRight;
    int height = viewHeight - paddingTop - paddingBottom;
    int radius =  width > height ? height : width;
    centerX = paddingLeft + ((viewWidth - paddingLeft - paddingRight) / 2);
    centerY = paddingTop + ((viewHeight - paddingTop - paddingBottom) / 2);
    outerRadius = radius / 2;
    innerRadius = outerRadius - ringWidth;
    // The shader is rebuilt here because a SweepGradient is fixed to its centre; its red start at
    // three o'clock is why angle 90 maps to hue 0.
    sweepShader = new SweepGradient(centerX, centerY, sweepColors, null);
    ringPaint.setShader(sweepShader);
  }

  /**
   * Returns true for every event, so this view keeps receiving the rest of each gesture it is
   * offered, even one that starts outside the ring.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();

    switch(event.getAction()){
      case MotionEvent.ACTION_DOWN:
        // A down inside the band starts a pick: on the mark it only grabs it, and elsewhere the
        // mark jumps to the touch with angleChangePending set, so the next draw reports fromUser
        // true. In MARK_RING_DOWN_OUTER a jump also counts as touching the mark, so the spread
        // shade shows at once.
        if (isInsideRing(x, y)) {
          if (ringChangeListener != null) {
            ringChangeListener.onColorPickStarted(this);
          }
          touchingRing = true;
          if (isInsideMark(x, y)) {
            touchingMark = true;
            if (colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
              invalidate();
            }
          } else {
            angleChangePending = true;
            if (colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
              touchingMark = true;
            }
            moveMarkToTouch(x, y);
          }
        } else {
          // Outside the band the mark can still be grabbed, which matters for MARK_RING_OUTER,
          // where the mark reaches past the ring.
          touchingRing = false;
          if (isInsideMark(x, y)) {
            touchingMark = true;
            if (colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
              invalidate();
            }
          }
        }

        // The long press is checked apart from the ring tests; this zone lies inside the inner
        // circle, so touchingRing is false there.
        if (isNearCenter(x, y)) {
          longPressTimer = new Timer();
          // java.util.Timer runs this on its own background thread, so it posts the long click to
          // the UI thread, where it fires unless the press ended meanwhile. It first fires after
          // 300 ms and then repeats daily until cancelled.
          longPressTask = new TimerTask() {
            @Override
            public void run() {
              post(new Runnable() {
                @Override
                public void run() {
                  if (!longPressPending) {
                    return;
                  }
                  longPressPending = false;
                  if (longClickListener != null) {
                    longClickResult = longClickListener.onLongClick(RingColorPicker.this);
                  }
                }
              });
            }
          };
          longPressPending = true;
          longPressTimer.schedule(longPressTask, 300, 1000 * 60 * 60 * 24);
          touchDownX = x;
          touchDownY = y;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Before moving, currentColor takes its hue from the current angle while keeping its
        // saturation and value, which moveMarkToTouch then reads back.
        float[] hsv = new float[3];
        Color.colorToHSV(currentColor, hsv);
        float tempAngle;
        tempAngle = angle - 90 < 0 ? angle - 90 + 360 : angle - 90;
        currentColor = Color.HSVToColor(0xff, new float[] {tempAngle, hsv[1], hsv[2]});
        // A drag that began on the band follows the finger only after it reaches the mark, while
        // one that began on the mark follows it anywhere, even off the band.
        if (touchingRing) {
          if (touchingMark) {//支持只识别到两级色环时依旧旋转
            angleChangePending = true;
            moveMarkToTouch(x, y);
          } else {
            if (isInsideMark(x, y)) {
              touchingMark = true;
              if (colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER){
                invalidate();
              }
            }
          }
        } else if (touchingMark) {//支持突破中间色时依旧旋转
          angleChangePending = true;
          moveMarkToTouch(x, y);
        }

        // Moving more than 20 px on either axis from the down point ends the long-press wait; the
        // test is per axis, so a 15 by 15 px diagonal move keeps it.
        if (longPressPending) {
          if (Math.abs(touchDownX - x) > 20 || Math.abs(touchDownY - y) > 20) {
            longPressPending = false;
            if (longPressTask != null) {
              longPressTask.cancel();
            }
            if (longPressTimer != null) {
              longPressTimer.cancel();
            }
          }
        }

        break;
      // Cancel ends the long-press wait and sends no pick-ended callback.
      case MotionEvent.ACTION_CANCEL:
        Log.e("onTouchEvent", "取消操作");
        if (longPressTimer != null) {
          longPressTimer.cancel();
        }
        longPressPending = false;
        break;
      case MotionEvent.ACTION_UP:
        // onColorPickEnded goes only to gestures that touched the band or the mark. The redraw
        // runs after this handler returns, when touchingMark is already cleared, so a
        // MARK_RING_DOWN_OUTER mark returns to its normal size.
        if (touchingRing || touchingMark) {
          //都在颜色选择过程中或结束后才进行通知
          if (ringChangeListener != null) {
            ringChangeListener.onColorPickEnded(this);
          }
        }
        float[] hsv2 = new float[3];
        Color.colorToHSV(currentColor, hsv2);
        float tempAngle2;
        tempAngle2 = angle - 90 < 0 ? angle - 90 + 360 : angle - 90;
        currentColor = Color.HSVToColor(0xff, new float[] {tempAngle2, hsv2[1], hsv2[2]});
        invalidate();
        if (longPressTask != null) {
          longPressTask.cancel();
        }
        if (longPressTimer != null) {
          longPressTimer.cancel();
        }
        touchingRing = false;
        touchingMark = false;
        longPressPending = false;
        break;
      default:
        break;
    }
    return true;
  }

  /**
   * The listener is dropped, so taps do not reach an OnClickListener set this way; onTouchEvent
   * handles them as picks.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
    //do nothing
  }

  /**
   * Keeps the listener in this class rather than in View, and the centre long-press timer in
   * onTouchEvent calls it.
   */
  @Override
  public void setOnLongClickListener(OnLongClickListener l) {
    longClickListener = l;
  }

  /**
   * Runs for every event before onTouchEvent and, when the point is on the band or the mark, asks
   * the parent (such as a scrolling container) not to intercept, so drags there turn the mark
   * instead of scrolling.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    boolean dealItself = false;
    float x = event.getX();
    float y = event.getY();
    if (isInsideRing(x, y) || isInsideMark(x, y)) {
      //拖动了色环或者色环的控制点，需要通知父View不要拦截
      dealItself = true;
    }
    if (dealItself) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * Called once from the constructor after the attributes are read, so markBackground,
   * markStrokeColor, markStrokeWidth and centerImageAlpha must be set first; onMeasure adds the
   * ring shader later.
   */
  private void initPaints() {
    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ringPaint.setAntiAlias(true);
    ringPaint.setStyle(Paint.Style.FILL);

    markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    markPaint.setColor(markBackground);
    markPaint.setAntiAlias(true);
    markPaint.setStrokeWidth(10);

    markStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    markStrokePaint.setColor(markStrokeColor);
    markStrokePaint.setStyle(Paint.Style.STROKE);
    markStrokePaint.setStrokeWidth(markStrokeWidth);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(5);

    centerImagePaint = new Paint();
    centerImagePaint.setStyle(Paint.Style.STROKE);
    centerImagePaint.setAlpha(centerImageAlpha);
    // onDraw replaces this filter on every draw, based on tintEnabled.
    centerImagePaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
  }

  public interface CheckedChangeListener {
    /**
     * Called when the checked color changes from the selectors.
     *
     * @param colorPickerView the view associated with this listener.
     * @param isChecked       the checked status.
     * @param fromUser        {@code true} if the user has interacted yet.
     */
    void onCheckedChanged(RingColorPicker colorPickerView, boolean isChecked, boolean fromUser);
  }

  public interface RingColorPickerChangeListener {
    /**
     * When the color pick start.
     *
     * @param colorPickerView the view associated with this listener.
     */
    void onColorPickStarted(RingColorPicker colorPickerView);

    /**
     * Called when the color pick end.
     *
     * @param colorPickerView the view associated with this listener.
     */
    void onColorPickEnded(RingColorPicker colorPickerView);

    /**
     * Called when the pick angle changes.
     *
     * @param colorPickerView the view associated with this listener.
     * @param angle           the picked angle.
     * @param fromUser        {@code true} if the user has interacted yet.
     */
    void onAngleChanged(RingColorPicker colorPickerView, float angle, boolean fromUser);
  }

  public PickerStyle getColorPickerStyle(){
    return colorPickerStyle;
  }

  public int getTintColor() {
    return this.tintColor;
  }

  public int[] getTintArrayColor() {
    return this.tintArray;
  }

  public int getMarkBackground() {
    return this.markBackground;
  }

  public int getMarkStrokeColor() {
    return this.markStrokeColor;
  }

  public int getCurrentColor() {
    return this.currentColor;
  }

  public float getAngle() {
    return angle;
  }

  /**
   * Only the angle changes; currentColor keeps its value until a touch or another setter derives
   * it again, and the next draw reports the change with fromUser false.
   */
  public void setAngle(float angle){
    this.angle = angle;
    this.angleChangePending = false;
    invalidate();
  }

  public void setOnRingColorPickerChangeListener(RingColorPickerChangeListener listener) {
    this.ringChangeListener = listener;
  }

  /**
   * Repeats the onMeasure geometry for the new style from the size of the last measure, then
   * redraws; a later measure computes the same values again.
   */
  public void setColorPickerStyle(PickerStyle style){
    colorPickerStyle = style;
    //根据拖动柄的位置和ringwidth计算出色环新的宽度、高度、中心点坐标和作用区域
    int paddingLeft;
    int paddingRight;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      paddingLeft = getPaddingStart() == 0 ? getPaddingLeft() : getPaddingStart();
      paddingLeft += 4;
      paddingRight = getPaddingEnd() == 0 ? getPaddingRight() : getPaddingEnd();
      paddingRight += 4;
    } else {
      paddingLeft = getPaddingLeft() + 4; //putting extra one padding for avoiding outside point
      paddingRight = getPaddingRight() + 4;  //putting extra one padding for avoiding outside point
    }
    int paddingTop = getPaddingTop() + 4;  //putting extra one padding for avoiding outside point
    int paddingBottom = getPaddingBottom() + 4; //putting extra one padding for avoiding outside point
    if(style == PickerStyle.MARK_RING_OUTER || style == PickerStyle.MARK_RING_DOWN_OUTER){
      paddingLeft += ringWidth / 2;
      paddingRight += ringWidth / 2;
      paddingTop += ringWidth / 2;
      paddingBottom += ringWidth / 2;
    }

    int width = viewWidth - paddingLeft - paddingRight;
    int height = viewHeight - paddingTop - paddingBottom;
    int radius =  width > height ? height : width;
    centerX = paddingLeft + ((viewWidth - paddingLeft - paddingRight) / 2);
    centerY = paddingTop + ((viewHeight - paddingTop - paddingBottom) / 2);
    outerRadius = radius / 2;
    innerRadius = outerRadius - ringWidth;
    sweepShader = new SweepGradient(centerX, centerY, sweepColors, null);
    ringPaint.setShader(sweepShader);
    invalidate();
  }

  /**
   * Unlike setCurrentColor, this keeps only the hue of color: the mark is placed mid-ring and fed
   * back through moveMarkToTouch, which with recomputeHsv set takes saturation and value from the
   * ring there. Example: 0xff808000, hue 60, gives angle 150 and ends as 0xffffff00; the angle is
   * also rounded to whole degrees.
   */
  public void applyColor(int color, boolean notifyColorChanged){
    currentColor = color;
    float[] hsv = new float[3];
    Color.colorToHSV(currentColor, hsv);
    angle = hsv[0] + 90;
    if (angle > 360) {
      angle -= 360;
    }
    angleChangePending = false;
    recomputeHsv = true; //需要重新计算色环的hsv值，而不是使用当前color的hsv值进行计算
    setInitMarkToXY(angle);
    moveMarkToTouch(markX, markY);
  }

  /**
   * 设置中间Bitmap着色
   * @param color 颜色值
   */
  public void setTintColor(int color) {
    this.tintColor = color;
    centerImagePaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
    tintEnabled = true; //开启着色
    invalidate();
  }

  public void setTintArrayColor(int[] color) {
    this.tintArray = color;
    invalidate();
  }

  public void setChecked(boolean isChecked) {
    notifyChecked(isChecked, false);
    invalidate();
  }

  public void setOnCheckedChangeListener(CheckedChangeListener listener) {
    this.checkedListener = listener;
  }

  public void setMarkAutoColor(boolean state) {
    this.markAutoColor = state;
    invalidate();
  }

  /**
   * 设置拖动柄的背景颜色
   */
  public void setMarkBackground(int color){
    markBackground = color;
    markPaint.setColor(color);
    invalidate();
  }

  /**
   * 设置拖动柄的背景颜色
   */
  public void setMarkBackground(Color color){
    // toArgb needs API 26, so below Android O this overload does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setMarkBackground(color.toArgb());
    }
  }

  /**
   * 设置拖动柄的背景颜色
   */
  public void setMarkBackground(String color){
    // Color.parseColor throws IllegalArgumentException for an unknown string; the error is logged
    // and the old background stays.
    try {
      setMarkBackground(Color.parseColor(color));
    } catch (Exception e) {
      Log.e("setSelecterBackground", e.getMessage());
    }
  }

  public void setMarkStroke(boolean state){
    markStroke = state;
    invalidate();
  }

  /**
   * 设置拖动柄轮廓颜色
   */
  public void setMarkStrokeColor(int color){
    markStrokeColor = color;
    markStrokePaint.setColor(color);
    invalidate();
  }

  /**
   * 设置拖动柄轮廓颜色
   */
  public void setMarkStrokeColor(Color color){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setMarkStrokeColor(color.toArgb());
    }
  }

  /**
   * 设置拖动柄轮廓颜色
   */
  public void setMarkStrokeColor(String color){
    try {
      setMarkStrokeColor(Color.parseColor(color));
    } catch (Exception e) {
      Log.e("setSelecterStroke", e.getMessage());
    }
  }

  /**
   * 设置色环宽度
   */
  public void setRingWidth(int width){
    // The argument is in dp and stored in pixels, so getRingWidth returns a different number on
    // other densities, e.g. 10 becomes 30 at density 3.
    ringWidth = dpToPx(getContext(), width);
    // Recomputes the radii, centre and padding from the new width, and redraws.
    setColorPickerStyle(colorPickerStyle);
  }

  /**
   * 获取色环宽度
   */
  public int getRingWidth(){
    return ringWidth;
  }

  /**
   * 设置不透明度，0-255内取值有效
   */
  public void setSpreadAlpha(int alpha){

    // Clamps to 0..255, e.g. 300 becomes 255; the value is the alpha at the rim of the
    // MARK_RING_DOWN_OUTER spread.
    if (alpha < 0) {
      alpha = 0;
    } else if (alpha > 255) {
      alpha = 255;
    }
    spreadAlpha = alpha;
    invalidate();
  }

  /**
   * The fraction form clamps to 0..1 and scales with truncation, so 0.5 gives 127.
   */
  public void setSpreadAlpha(float alpha){
    if (alpha < 0) {
      alpha = 0;
    } else if (alpha > 1) {
      alpha = 1;
    }

    setSpreadAlpha((int)(alpha * 255));
  }

  public int getSpreadAlpha(){
    return spreadAlpha;
  }

  /**
   * Taken in dp and kept in pixels like setRingWidth; the paint is updated here because initPaints
   * runs only in the constructor.
   */
  public void setMarkStrokeWidth(int width){
    markStrokeWidth = dpToPx(getContext(), width);
    markStrokePaint.setStrokeWidth(markStrokeWidth);
    invalidate();
  }

  public int getMarkStrokeWidth(){
    return markStrokeWidth;
  }

  /**
   * 设置当前颜色
   */
  public void setCurrentColor(int color){
    // Only angle and currentColor are updated, then the view redraws; onDraw places the mark
    // from angle.
    currentColor = color;
    // Hue to angle: hue 0 gives 90, three o'clock, and hue 330 gives 420, wrapped to 60.
    float[] hsv = new float[3];
    Color.colorToHSV(currentColor, hsv);
    angle = hsv[0] + 90;
    if (angle > 360) {
      angle -= 360;
    }
    // currentColor still holds the argument as given, saturation and value included, until a touch
    // rewrites its hue from angle.
    angleChangePending = false;
    invalidate();
  }

  /**
   * 设置当前颜色
   */
  public void setCurrentColor(Color color){
    // toArgb needs API 26, so below Android O the call is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setCurrentColor(color.toArgb());
    }
  }

  /**
   * 设置当前颜色
   */
  public void setCurrentColor(float[] hsv){
    // HSVToColor without an alpha argument returns an opaque colour.
    setCurrentColor(Color.HSVToColor(hsv));
  }

  /**
   * 设置当前颜色
   */
  public void setCurrentColor(String color){
    try {
      setCurrentColor(Color.parseColor(color));
    } catch (Exception e) {
      Log.e("setCurrentColor", e.getMessage());
    }
  }

  /**
   * 设置中间Bitmap着色
   * @param color 颜色值
   */
  public void setTintColor(Color color) {
    // From Android O up, null turns tinting off; below O the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (color != null) {
        setTintColor(color.toArgb());
      } else {
        //关闭着色
        tintEnabled = false;
        invalidate();
      }
    }
  }

  /**
   * 设置中间Bitmap着色
   * @param color 颜色值
   */
  public void setTintColor(String color) {
    // A string that fails to parse turns tinting off rather than keeping the old tint.
    try {
      setTintColor(Color.parseColor(color));
    } catch (Exception e) {
      Log.e("setTintColor", e.getMessage());
      //关闭着色
      tintEnabled = false;
      invalidate();
    }
  }

  /**
   * 设置中间View显示的图标
   * @param icon Icon
   */
  public void setImageIcon(Icon icon) {
    // Icon.loadDrawable needs API 23, so on older versions the icon is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setCenterImageDrawable(icon.loadDrawable(this.getContext()));
    }
  }

  /**
   * 设置中央View的Bitmap图标
   * @param bitmap Bitmap
   */
  public void setCenterImageBitmap(Bitmap bitmap) {
    // onDraw draws the bitmap centred at its own pixel size, with no scaling to the ring.
    centerImageBitmap = bitmap;
    invalidate();
  }

  public Bitmap getCenterImageBitmap() {
    return centerImageBitmap;
  }

  /**
   * 从加载中央View的Bitmap图标
   * @param resId 图片资源ID
   */
  private Bitmap loadCenterBitmap(int resId) {
    // wrap and mutate give this view its own drawable state; drawableToBitmap then returns a
    // BitmapDrawable's bitmap directly or paints any other drawable, such as a vector, into a new
    // bitmap.
    return drawableToBitmap(
            DrawableCompat.wrap(
                    ContextCompat.getDrawable(
                            getContext(),
                            resId
                    )
            ).mutate()
    );
  }

  /**
   * 设置中央View的的图标
   * @param src 图片资源ID
   */
  public void setCenterImageResource(int src) {
    // BitmapFactory decodes raster resources; for one it cannot decode it returns null, and onDraw
    // then skips the image.
    setCenterImageBitmap(BitmapFactory.decodeResource(getResources(), src));
  }

  /**
   * 设置中央View的的图标
   * @param uri 资源Uri
   */
  public void setCenterImageURI(Uri uri) {
    //使用ContentProvider通过URI获取原始图片
    try {
      // Loads the full-size image on the calling thread; a read failure is logged and the current
      // image stays.
      Bitmap photo = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
      setCenterImageBitmap(photo);
    } catch (IOException e) {
      e.printStackTrace();
      Log.e("RingColorPicker", e.getMessage());
    }
  }

  /**
   * 设置中央View的的图标
   * @param drawable Drawable
   */
  public void setCenterImageDrawable(Drawable drawable) {
    setCenterImageBitmap(drawableToBitmap(drawable));
  }

  /**
   * @param drawable 待处理的Drawable对象
   * @return 处理完毕的Bitmap对象
   * Drawable → Bitmap
   */
  private Bitmap drawableToBitmap(Drawable drawable) {

    // For any other drawable type the cast throws and is caught, which leaves bitmapDrawable null
    // so the drawable is rendered instead.
    BitmapDrawable bitmapDrawable = null;
    try {
      bitmapDrawable = (BitmapDrawable)drawable;
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (bitmapDrawable != null) {
      return bitmapDrawable.getBitmap();
    } else {
      // 取drawable的长宽
      int w = drawable.getIntrinsicWidth();
      int h = drawable.getIntrinsicHeight();
      // 取drawable的颜色格式
      Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
      // 建立对应bitmap
      Bitmap bitmap = Bitmap.createBitmap(w, h, config);
      // 建立对应bitmap的画布
      Canvas canvas = new Canvas(bitmap);
      // Opaque drawables get RGB_565, with no alpha and half the memory of ARGB_8888; bounds must
      // match the bitmap size because a drawable paints into its bounds.
      drawable.setBounds(0, 0, w, h);
      // 把drawable内容画到画布中
      drawable.draw(canvas);
      return bitmap;
    }
  }

  /**
   * 获取绘图的当前颜色
   *
   * @param colors 绘图颜色
   * @param angle  当前角度
   * @return 颜色
   */
  private int getColorForAngle(int[] colors, float angle) {
    // Blends linearly between the two stops around the hue. Example: angle 120 gives tempAngle 30
    // and p = 30 * 6 / 360 = 0.5, so i = 0 and the result is halfway from red to yellow,
    // 0xffff8000. tempAngle must stay below 360 so that i + 1 is at most 6.
    float tempAngle = angle - 90 < 0 ? angle - 90 + 360 : angle - 90;
    float p = tempAngle * (colors.length - 1) / 360.0f;
    int i = (int) p;
    p -= i;

    int c0 = colors[i];
    int c1 = colors[i + 1];
    int a = interpolate(Color.alpha(c0), Color.alpha(c1), p);
    int r = interpolate(Color.red(c0), Color.red(c1), p);
    int g = interpolate(Color.green(c0), Color.green(c1), p);
    int b = interpolate(Color.blue(c0), Color.blue(c1), p);

    return Color.argb(a, r, g, b);
  }

  /**
   * 两个端点之间进行线性插值
   * 若起点：start，终点：end，则当前位置渐变值：start + round(p * (end - start))
   *
   * @param start 起点
   * @param end   终点
   * @param p     当前位置百分比
   * @return 当前位置渐变结果
   */
  private int interpolate(int start, int end, float p) {
    // Math.round rounds halves up, so half of 255 gives 128 rather than 127.
    return start + Math.round(p * (end - start));
  }
}
