/*
 * Draws a row of indicator dots, one ImageView per page, each wrapped in its own horizontal
 * LinearLayout child. initDots rebuilds the row and calls createDot for each index. createDot
 * records the view in the dots array and styles index 0 as selected and the rest as normal,
 * according to circleViewType. setDotSelectPos later restyles the whole array around a new
 * position. Type, resource ids and sizes are read only when dots are created or restyled, so the
 * setters must run before initDots to affect the first drawing.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;

/**
 * 圆点指示器
 */
public class CircleDotView extends LinearLayout{
	/**
	 * 选中状态小圆点宽度
	 */
	private int selectedWidth;
	/**
	 * 未选中状态小圆点宽度
	 */
	private int normalWidth;
	/**
	 * 小圆点高度
	 */
	private int dotHeight;
	/**
	 * 小圆点View数组
	 */
	private ImageView[] dots = null;
	
	/**
	 * Number of dots from the last initDots call; every dot index is reduced modulo this value.
	 */
	private int dotCount = 0;
	
	/**
	 * Selects the styling branch: 1, 2 and 4 use fixed gray, yellow and red drawables; -1 uses
	 * selectedResId/normalResId plus custom sizes; 5 uses the same resource ids with its own
	 * sizing. Any other value, including the default 0, uses white drawables.
	 */
	private int circleViewType;//圆点类型
	
	/**
	 * These defaults apply until setCustomCircleView replaces them, and only types -1 and 5 read
	 * them.
	 */
	private int selectedResId=R.drawable.dot_yellow_select;//选中状态圆点资源
	
	private int normalResId=R.drawable.dot_yellow_normal;//未选中状态圆点资源
	
	/**
	 * Stored exactly as passed to setDotSelectPos, not reduced modulo dotCount.
	 */
	private int selectPos = 0;
	
	private final Context context;
	
	public CircleDotView(Context context){
		this(context,null);
	}
	
	public CircleDotView(Context context,AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}

	/**
	 * Discards all existing children and allocates a fresh dots array, so references to earlier
	 * ImageViews no longer take part. A negative count throws when the array is allocated, and
	 * zero leaves an empty row.
	 */
	public void initDots(final int count){
		dotCount = count;
		dots = new ImageView[count];
		removeAllViews();
		
		for(int i=0;i<count;i++){
			int dotWidth= DensityUtils.dpToPx(context,5);
   		int dotHeight = DensityUtils.dpToPx(context, 5);
   		if (selectedWidth > 0){
   			if (i == 0){
   				dotWidth = DensityUtils.dpToPx(context, selectedWidth);
   			} else {
   				dotWidth = DensityUtils.dpToPx(context, normalWidth);
   			}
   			dotHeight = DensityUtils.dpToPx(context, this.dotHeight);
   		}
   		LinearLayout ll = new LinearLayout(context);
   		ll.setOrientation(LinearLayout.HORIZONTAL);//水平显示
   		
   		
   		new LinearLayout.LayoutParams(dotWidth,dotHeight,1);
			if (this.dotHeight != selectedWidth){
				new LinearLayout.LayoutParams(dotWidth,dotHeight);
			}
			// Padding is in raw pixels, and only types 1, 2 and 4 get any; types 2 and 4 share the
			// same bottom gap of 10.
			if (circleViewType == 1){
				ll.setPadding(12, 0, 12, 2);
			}else if (circleViewType == 2){
				ll.setPadding(12, 0, 12, 10);
			}else if (circleViewType == 4){
				ll.setPadding(12, 0, 12, 10);
			}
			if (i == 0){//第一个点与剩余都点样式有区别
				// createDot stores the view into dots[i] and chooses the selected style only for
				// index 0, so a freshly built row shows the first dot selected.
				ll.addView(createDot(0));
			} else {
				ll.addView(createDot(i));
			}
			addView(ll);
		}
	}
	
	/**
	 * If initDots has not run yet, this only records pos. Otherwise the selected dot is pos %
	 * dotCount; for example, pos 7 with 5 dots highlights dots[2]. pos must not be negative,
	 * because Java's % keeps the sign and the index would fall outside the array.
	 */
	public void setDotSelectPos(int pos){
		selectPos = pos;
		if(null != dots){
			
				for(int i=0;i<dots.length;i++){
					if(dots[pos % dotCount]!=null){
						if (circleViewType == 1) {
							dots[pos % dotCount].setBackgroundResource(R.drawable.dot_gray_normal);
						}else if (circleViewType == 2) {
							dots[pos % dotCount].setBackgroundResource(R.drawable.dot_yellow_select);
						}else if (circleViewType == 4) {
							dots[pos % dotCount].setBackgroundResource(R.drawable.dot_red_select);
						}else if (circleViewType == -1){//自定义
							if (selectedWidth != 0 || dotHeight != 0){
								// The cast holds because createDot gave each dot
								// LinearLayout.LayoutParams. This branch and the matching
								// unselected branch both set margins of dpToPx(2) on each side.
								LinearLayout.LayoutParams lp = (LayoutParams) dots[pos % dotCount].getLayoutParams();
			    				lp.width = DensityUtils.dpToPx(context, selectedWidth);
			    				lp.height = DensityUtils.dpToPx(context, dotHeight);
			    				lp.rightMargin = DensityUtils.dpToPx(context,2);
			    				lp.leftMargin = DensityUtils.dpToPx(context,2);
			    				dots[pos % dotCount].setLayoutParams(lp);
			    			}
			    			dots[pos % dotCount].setBackgroundResource(selectedResId);
						}else if (circleViewType == 5){
							dots[pos % dotCount].setBackgroundResource(selectedResId);
						}else{
							dots[pos % dotCount].setBackgroundResource(R.drawable.dot_white_select);
						}
					}
					// Every other index gets its normal style, which resets the previously
					// selected dot without having to remember which one it was.
					if(pos%dotCount!=i){
						if(dots[i]!=null){
							if (circleViewType == 1) {
								dots[i].setBackgroundResource(R.drawable.dot_gray_select);
							}else if (circleViewType == 2) {
								dots[i].setBackgroundResource(R.drawable.dot_yellow_normal);
							}else if (circleViewType == 4) {
								dots[i].setBackgroundResource(R.drawable.dot_red_normal);
							}else if (circleViewType == -1){//自定义
								if (selectedWidth != 0 || dotHeight != 0){
									LinearLayout.LayoutParams lp = (LayoutParams) dots[i].getLayoutParams();
									lp.width = DensityUtils.dpToPx(context, normalWidth);
		    						lp.height = DensityUtils.dpToPx(context, dotHeight);
		    						lp.rightMargin = DensityUtils.dpToPx(context,2);
		    						lp.leftMargin = DensityUtils.dpToPx(context,2);
		    						dots[i].setLayoutParams(lp);
		    					}
			    				dots[i].setBackgroundResource(normalResId);
			    			}else if (circleViewType == 5){
			    				if (selectedWidth != 0 || dotHeight != 0){
			    					// The parent is the per-dot wrapper built in initDots, and its
			    					// width becomes twice normalWidth. For example, normalWidth 4
			    					// gives a wrapper of dpToPx(8) around a dot of dpToPx(4).
			    					ViewGroup vg = (ViewGroup) dots[i].getParent();
			    					ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) vg.getLayoutParams();
			    					lp.width = DensityUtils.dpToPx(context, normalWidth * 2);
		    						lp.height = DensityUtils.dpToPx(context, dotHeight);
		    						vg.setLayoutParams(lp);
		    						
			    					LinearLayout.LayoutParams lp1 = (LayoutParams) dots[i].getLayoutParams();
			    					lp1.width = DensityUtils.dpToPx(context, normalWidth);
			    					lp1.height = DensityUtils.dpToPx(context, dotHeight);
			    					dots[i].setLayoutParams(lp1);
			    				}
			    				dots[i].setBackgroundResource(normalResId);
			    			}else{
				    			dots[i].setBackgroundResource(R.drawable.dot_white_normal);
							}
						}
					}
				}
		}
	}
	
	/**
	 * Returns the raw value last passed in, which can exceed dotCount.
	 */
	public int getDotSelectPos(){
		return selectPos;
	}
	
	/**
	 * Requires initDots to have allocated dots and set a non-zero dotCount, since this writes into
	 * dots[i % dotCount]; with dotCount 0 it throws ArithmeticException. The returned view is the
	 * same one stored in the array, so setDotSelectPos can restyle it later.
	 */
	public ImageView createDot(int i){
		ImageView iv = new ImageView(context);
		// The starting size is 8 by 8 raw pixels. The custom and type 5 branches overwrite it only
		// when a size is non-zero, so with all sizes left at zero the dot stays this size.
		iv.setLayoutParams(new LayoutParams(8, 8));
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		dots[i%dotCount] = iv;
		if(i == 0){//选中状态
			if (circleViewType == 1) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_gray_normal);
			}else if (circleViewType == 2) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_yellow_select);
			}else if (circleViewType == 4) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_red_select);
			}else if (circleViewType == -1){//自定义
				if (normalWidth != 0 || dotHeight != 0){
    				LinearLayout.LayoutParams lp = (LayoutParams) dots[i%dotCount].getLayoutParams();
    				lp.width = DensityUtils.dpToPx(context, selectedWidth);
    				lp.height = DensityUtils.dpToPx(context, dotHeight);
    				lp.rightMargin = DensityUtils.dpToPx(context,2);
    				lp.leftMargin = DensityUtils.dpToPx(context,2);
    				dots[i%dotCount].setLayoutParams(lp);
    			}
    			dots[i%dotCount].setBackgroundResource(selectedResId);
			}else if (circleViewType == 5){
				// For type 5 the selected dot uses normalWidth, the same width as the unselected
				// dots, so only the background differs.
				if (normalWidth != 0 || dotHeight != 0){
    				LinearLayout.LayoutParams lp = (LayoutParams) dots[i%dotCount].getLayoutParams();
    				lp.width = DensityUtils.dpToPx(context, normalWidth);
    				lp.height = DensityUtils.dpToPx(context, dotHeight);
    				dots[i%dotCount].setLayoutParams(lp);
    			}
				dots[i%dotCount].setBackgroundResource(selectedResId);
			}else{
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_white_select);
			}
		}else{//未选中状态
			if (circleViewType == 1) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_gray_select);
			}else if (circleViewType == 2) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_yellow_normal);
			}else if (circleViewType == 4) {
				dots[i%dotCount].setBackgroundResource(R.drawable.dot_red_normal);
			}else if (circleViewType == -1){//自定义
				if (selectedWidth != 0 || dotHeight != 0){
    				LinearLayout.LayoutParams lp = (LayoutParams) dots[i%dotCount].getLayoutParams();
    				lp.width = DensityUtils.dpToPx(context, normalWidth);
    				lp.height = DensityUtils.dpToPx(context, dotHeight);
    				lp.rightMargin = DensityUtils.dpToPx(context,2);
    				lp.leftMargin = DensityUtils.dpToPx(context,2);
    				dots[i%dotCount].setLayoutParams(lp);
    			}
    			dots[i%dotCount].setBackgroundResource(normalResId);
    		}else if (circleViewType == 5){
    			if (normalWidth != 0 || dotHeight != 0){
    				LinearLayout.LayoutParams lp = (LayoutParams) dots[i%dotCount].getLayoutParams();
    				lp.width = DensityUtils.dpToPx(context, normalWidth);
    				lp.height = DensityUtils.dpToPx(context, dotHeight);
    				dots[i%dotCount].setLayoutParams(lp);
    			}
    			dots[i%dotCount].setBackgroundResource(normalResId);
    		}else{
    			dots[i%dotCount].setBackgroundResource(R.drawable.dot_white_normal);
    		}
		}
		return dots[i%dotCount];
	}
	
	/**
	 * Takes effect only for dots created or restyled afterwards. setCustomCircleView resets the
	 * type to -1, so to use type 5 with custom resources, call this after that method.
	 */
	public void setCircleViewType(int type){
		circleViewType = type;
	}
	
	/**
	 * Sizes are fed through DensityUtils.dpToPx each time a dot is styled.
	 */
	public void setCustomCircleView(int selectedResId,int normalResId,int selectedWidth,int normalWidth, int dotHeight){
		this.selectedResId = selectedResId;
		this.normalResId = normalResId;
		this.selectedWidth = selectedWidth;
		this.normalWidth = normalWidth;
		this.dotHeight = dotHeight;
		circleViewType = -1;
	}
	
	/**
	 * Leaves the sizes unchanged, so unless an earlier call set them, custom dots keep the 8 by 8
	 * pixel default from createDot.
	 */
	public void setCustomCircleView(int selectedResId,int normalResId){
		this.selectedResId = selectedResId;
		this.normalResId = normalResId;
		circleViewType = -1;
	}
}
