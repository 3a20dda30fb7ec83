/*
 * Draws a wheel of equal pie sectors with an optional halo bitmap and ring bitmap on top,
 * configured from styled XML attributes when the view is inflated. Both constructors call
 * initAttrs, which reads the sector count, colour list and image resources, derives the sweep
 * angle of each sector and builds the paints. onMeasure then fixes a square size, a centre and a
 * radius, and onDraw uses them to lay out the sectors, the halo and the ring. The setters only
 * store values, so refresh must be called afterwards to recompute the sweep angle, reload the ring
 * bitmap and redraw.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elnetro.R;

import imaging.BitmapDecoder;

import java.util.ArrayList;
import java.util.List;

public class TurnTableViewNew extends RelativeLayout {
    private final int durationMs = 3000;


    /**绘制幸运转盘背景的图片资源**/
    private Integer ringImgRes;
    //保存旋转后的图片
    private List<Bitmap> rotatedBitmaps;
    /**绘制幸运转盘半径**/
    private int radius = 0;
    /**icon存储数组**/
    private Integer[] icons;
    /**绘制幸运转盘半径背景的图片**/
    private Bitmap ringBitmap;

    /**绘制幸运转盘发光效果的图片资源**/
    private Integer haloImgRes;
    /**绘制幸运转盘发光效果的图片**/
    private Bitmap haloImage;
    /**幸运转盘旋转角度**/
    private float currAngle = 0f;
    /**旋转是否触发**/
    private boolean rotating = false;
	/**最少旋转次数**/
	private int minTimes = 1;

	/**旋转扇形**/
	private Paint fillPaint;

	/**当前位置**/
	private int lastPosition ;

	/**扇形数量**/
	private int sum = 1;

	/**扇形颜色集合**/
	private Integer[] colors;

	/**每个扇形角度**/
	private float angle;

	//绘图上下文
	private Context context;

	//字体画笔
	private Paint strokePaint;

	//视图尺寸与中心点
	private int viewSize, center;

	/**扇形内容显示名称**/
	private String names[];

	/**字体大小**/
    private float textSize;

	/**字体颜色**/
	private int textColor;

	/**扇形次数**/
	private int sectorTimes = 75;

	/**
	 * Reused by onDraw for every sector so drawing allocates no rectangle; it is set to the square
	 * of side 2*radius around center.
	 */
	private final RectF arcBounds = new RectF();

	private final Rect drawRect = new Rect();

	/**
	 * Used instead of colors whenever sum is odd; it has nine entries, so with more sectors the
	 * later ones keep the colour last set on fillPaint.
	 */
	private final Integer[] defaultColors = new Integer[] {
			Color.parseColor("#882CD3"), Color.parseColor("#A2AEF7"), Color.parseColor("#E8B2D9"),
			Color.parseColor("#882CD3"), Color.parseColor("#A2AEF7"), Color.parseColor("#E8B2D9"),
			Color.parseColor("#A2AEF7"), Color.parseColor("#E8B2D9"), Color.parseColor("#A2AEF7")
	};

	private final int[][] sectorColorSets = new int[][] {
			{ Color.parseColor("#FFE170"), Color.parseColor("#FEF1C2"), Color.parseColor("#FFDF69") },
			{ Color.parseColor("#90ED44"), Color.parseColor("#C4FF94"), Color.parseColor("#89EF36") },
			{ Color.parseColor("#FED73B"), Color.parseColor("#FFE26C"), Color.parseColor("#FED73B") },
			{ Color.parseColor("#58EFE5"), Color.parseColor("#81FAFF"), Color.parseColor("#4FEAE0") },
			{ Color.parseColor("#FFE170"), Color.parseColor("#FEF1C2"), Color.parseColor("#FFDF69") },
			{ Color.parseColor("#90ED44"), Color.parseColor("#C4FF94"), Color.parseColor("#89EF36") },
			{ Color.parseColor("#FED73B"), Color.parseColor("#FFE26C"), Color.parseColor("#FED73B") },
			{ Color.parseColor("#58EFE5"), Color.parseColor("#81FAFF"), Color.parseColor("#4FEAE0") }
	};

	public TurnTableViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs);
	}

	public TurnTableViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
		initAttrs(context, attrs);
    }

	/**
	 * When attrs is null only fillPaint is created, and every other field keeps its initial value.
	 */
	private void initAttrs(Context context, AttributeSet attrs) {
		this.context = context;
		setBackgroundColor(Color.TRANSPARENT);
		if (attrs != null) {
			final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TurnTableView);
			minTimes = a.getInt(3, minTimes);
			// The sector count defaults to 1, which gives a single 360-degree sector.
			sum = a.getInt(10, 1);
			sectorTimes = a.getInt(7, 75);
			ringImgRes = a.getResourceId(4, 0);
			haloImgRes = a.getResourceId(1, 0);
			rotating = a.getBoolean(2,false);

			if(ringImgRes != 0){
				//获取转盘图片
				ringBitmap = BitmapDecoder.decode(getContext(), ringImgRes);
			}
			//获取发光图片
			if(haloImgRes != 0){
				haloImage =BitmapDecoder.decode(context, haloImgRes);
			}

			//获取字体大小
			textSize = a.getDimension(13, 14);
			//获取字体颜色
			textColor = a.getColor(14, Color.WHITE);
			//计算一下旋转角度
			angle = (float)(360 / (double)sum);
			//获取字体画笔
			strokePaint = new Paint();
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setAntiAlias(true);
			strokePaint.setDither(true);
			strokePaint.setColor(textColor);
			strokePaint.setTextSize(textSize);

			// 初始化扇形颜色
			int colorResId = a.getResourceId(6, -1);
			if (colorResId != -1) {
				String[] colorStr = context.getResources().getStringArray(colorResId);
				colors = new Integer[colorStr.length];
				for (int i = 0; i < colorStr.length; i++) {
					try {
						colors[i] = Color.parseColor(colorStr[i]);
					} catch (Exception e) {
						throw new RuntimeException("颜色值有误");
					}
				}
			} else {
				throw new RuntimeException("缺少扇形颜色资源");
			}
			// 初始化扇形图标资源
			int iconResource = a.getResourceId(16, -1);
			if (iconResource != -1) {
				String[] iconsString = context.getResources().getStringArray(iconResource);
				List<Integer> iconList = new ArrayList<>();
				for (final String icon : iconsString) {
					int resource = context.getResources().getIdentifier(icon, "mipmap", context.getPackageName());
					iconList.add(resource);
				}
				icons = iconList.toArray(new Integer[iconList.size()]);
				rotatedBitmaps = new ArrayList<>();
				// 提前生成旋转后的图标
				for (int i = 0; i < sum; i++) {
					Bitmap temp = BitmapFactory.decodeResource(context.getResources(), icons[i]);
					int width = temp.getWidth();
					int height = temp.getHeight();
					Matrix matrix = new Matrix();
					matrix.postScale(1, 1); // 长和宽放大缩小的比例
					// Icon i is turned by the same offset as its sector, e.g. with sum 8 the icon
					// at index 3 is rotated 135 degrees; the scale of 1 leaves the size unchanged.
					matrix.postRotate(angle * i);
					Bitmap bitmap = Bitmap.createBitmap(temp, 0, 0, width, height, matrix, true);
					rotatedBitmaps.add(bitmap);
				}
			}
			// The TypedArray must be recycled once all reads are done, so no attribute can be read
			// after this line.
			a.recycle();
		}

		//填充画笔
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
	}

	public float getAngle() {
		return angle;
	}

	public Integer[] getColors() {
		return colors;
	}

	public float getCurrAngle() {
		return currAngle;
	}

	public Bitmap getHaloImage() {
		return haloImage;
	}

	public Integer[] getIcons() {
		return icons;
	}

	public int getLastPosition() {
		return lastPosition;
	}

	public int getMinTimes() {
		return minTimes;
	}

	public String[] getNames() {
		return names;
	}

	public int getRadius() {
		return radius;
	}

	public Integer getRingImgRes() {
		return ringImgRes;
	}

	public int getSectorTimes() {
		return sectorTimes;
	}

	public int getSum() {
		return sum;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getTextSize() {
		return textSize;
	}

    /**
     * Rebuilds the derived state after the setters were used, then draws again from the start
     * position.
     */
    public void refresh(){
    	//资源与数据校验
		if (ringImgRes != null && ringImgRes != 0) {
			// This reload uses BitmapFactory directly, unlike initAttrs, which decodes through
			// BitmapDecoder.
			ringBitmap = BitmapFactory.decodeResource(context.getResources(), ringImgRes);
		}
		// strokePaint is null when the view was built without attributes, so it is created here
		// from the current textColor and textSize.
		if(strokePaint == null){
			//获取字体画笔
			strokePaint = new Paint();
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setAntiAlias(true);
			strokePaint.setDither(true);
			strokePaint.setColor(textColor);
			strokePaint.setTextSize(textSize);
		}
		// A sum of 0 keeps the previous angle instead of dividing by zero.
		if(sum != 0){
			angle = (float)(360 / (double)sum);
		}
	    //校准数据
		if(sectorTimes == 0){
			sectorTimes = 75;
		}
        //初始化数据
        currAngle = 0f;
        lastPosition = 0;
        invalidate();
    }

    /**
     * Stops any animation running on the wheel view itself.
     */
    public void stopSpin() {
        // Cancels any ViewPropertyAnimator and clears any Animation set on the view; currAngle and
        // the rotating flag keep their values.
        animate().cancel();
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	    int pl = getPaddingLeft();
	    int pr = getPaddingRight();
	    int pt = getPaddingTop();
	    int pb = getPaddingBottom();
	    int w = getWidth();
	    int h = getHeight();
		// Canvas arc angles run clockwise from the 3 o'clock position, so -90 starts the first
		// sector at 12 o'clock.
		float startAngle = -90F;
		int childSize = sum;

		for (int i = 0; i < childSize; i++) {
			// e.g. sum 5 draws with defaultColors and sum 6 with the colours from the XML
			// resource.
			Integer[] finalColors = colors;
			if (sum % 2 != 0) {
				// 当选择单数个扇形时，采用默认颜色
				finalColors = defaultColors;
			}
			if (i < finalColors.length) {
				// 每把扇形涂上颜色
				fillPaint.setColor(finalColors[i]);
			}

			arcBounds.set(center - radius, center - radius, center + radius,
					center + radius);
			// Passing true for useCenter joins each arc to the centre, so every sector is drawn as
			// a filled wedge.
			canvas.drawArc(arcBounds, startAngle, angle, true, fillPaint);

			startAngle += angle;
		}

		// The halo is inset by a twelfth of the size on each side, e.g. size 800 gives padding 66
		// and a halo drawn from 66 to 734.
		if(haloImage != null){
			int padding =  (viewSize / 12);
			drawRect.set(padding, padding, viewSize - padding, viewSize - padding);
			canvas.drawBitmap(haloImage, null, drawRect, fillPaint);
		}

		// Drawn last over the full square, so the ring covers both the sectors and the halo.
		if(ringBitmap != null){
			drawRect.set(0,0,viewSize,viewSize);
			canvas.drawBitmap(ringBitmap, null, drawRect, fillPaint);
		}
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the width spec is read and the result is always square: EXACTLY keeps the given
		// width, AT_MOST caps it at 800, and any other mode uses 800.
		int defaultWidth = 800;
		int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);

		if (widthSpecMode != View.MeasureSpec.EXACTLY) {
			if (widthSpecMode == View.MeasureSpec.AT_MOST) {
				width = Math.min(defaultWidth, width);
			} else {
				width = defaultWidth;
			}
		}

		viewSize = width;
		center = viewSize / 2;
		// The radius is derived only while it is 0, e.g. width 800 gives center 400 and radius
		// 350; later size changes keep that radius unless setRadius(0) is called first.
		if (radius == 0) {
			radius = center - 50;
		}
		setMeasuredDimension(viewSize, viewSize);
	}

    public void setAngle(float angle) {
		this.angle = angle;
	}

	public void setColors(Integer[] colors) {
		this.colors = colors;
	}

	public void setCurrAngle(float currAngle) {
		this.currAngle = currAngle;
	}

	public void setHaloImage(Bitmap haloImage) {
		this.haloImage = haloImage;
	}

	public void setIcons(Integer[] icons) {
		this.icons = icons;
	}

	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}

	public void setMinTimes(int minTimes) {
		this.minTimes = minTimes;
	}

	public void setNames(String[] names) {
		this.names = names;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setRingImgRes(Integer ringImgRes) {
		this.ringImgRes = ringImgRes;
	}

	public void setSectorTimes(int sectorTimes) {
		this.sectorTimes = sectorTimes;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

}
