/*
 * Fills a share-poster layout from a PosterActivityDomain: the poster image, a blurred copy of it
 * as the background, the activity title, the formatted start date and a QR code. setShareData does
 * all the binding. The two images load asynchronously through ImageLoader. The title and date
 * texts are set at once, while the poster and its blurred background arrive later, together, from
 * one bitmap callback.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qzs.android.fuzzybackgroundlibrary.Fuzzy_Background;
import com.elnetro.R;
import com.elnetro.domain.PosterActivityDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

public class PosterShareView extends FrameLayout {

    private PosterActivityDomain posterData;

    private ImageView backgroundView;
    private ImageView posterImageView;
    private TextView nameView;
    private TextView timeView;
    private ImageView qrCodeView;

    public PosterShareView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public PosterShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PosterShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children become children of this view, so the
        // findViewById calls below search them directly.
        inflater.inflate(R.layout.view_poster_share, this, true);

        // 获取所有控件
        backgroundView = (ImageView) findViewById(R.id.iv_poster_share_view_bg);
        posterImageView = (ImageView) findViewById(R.id.iv_poster_share_image);
        nameView = (TextView) findViewById(R.id.tv_poster_share_view_name);
        timeView = (TextView) findViewById(R.id.tv_poster_share_view_time);
        qrCodeView = (ImageView) findViewById(R.id.iv_poster_share_qr_code);
    }

    public void setCreateImageListener(CreateImageListener createImageListener) {
        this.createImageListener = createImageListener;
    }

    /**
     * 设置数据
     */
    public void setShareData(PosterActivityDomain data) {
        // data must be non-null, since its getters are called without any check.
        this.posterData = data;

        // 海报图片
        String posterUrl = data.getPosterUrl();
        // The resized path from COSClient.pullSizeImagePath, not the raw poster URL, is what gets
        // loaded.
        String posterSizeUrl = COSClient.pullSizeImagePath(getContext(), posterUrl, 750, 1425);

        // 加载海报并生成背景
        ImageLoader.getInstance().loadBitmapWithCallback(getContext(), posterSizeUrl, R.drawable.img_bg_default, new ImageLoader.BitmapCallback() {
            // onStart and onError do nothing, so a failed poster load leaves both the poster and
            // the background views untouched by this callback.
            @Override
            public void onStart() {

            }

            // One decoded bitmap feeds both views: it is shown as is in the poster view and
            // blurred with radius 15 for the background, so the two always match.
            @Override
            public void onResourceReady2(Bitmap bitmap) {
                // 设置海报图片
                posterImageView.setImageDrawable(new BitmapDrawable(bitmap));

                // 设置背景模糊图片
                Bitmap backBitmap = Fuzzy_Background.with(getContext())
                        .bitmap(bitmap)
                        .radius(15)
                        .blur();
                backgroundView.setImageBitmap(backBitmap);
            }

            @Override
            public void onError() {

            }
        });

        // 标题
        String posterTitle = data.getActivityTitle();
        // The text fields are bound synchronously and may show before the poster image arrives.
        nameView.setText(posterTitle);

        // 时间
        String time = data.getStartDate();
        time = MyUtils.formatDate(time);
        timeView.setText(time);

        // 二维码
        String qrCodeUrl = data.getQrCode();
        // The QR code goes straight into its view through loadWithError, with img_bg_default as
        // the fallback drawable, and is not resized through COSClient as the poster is.
        ImageLoader.getInstance().loadWithError(getContext(), qrCodeUrl, R.drawable.img_bg_default, qrCodeView);
    }

    private CreateImageListener createImageListener;

    public interface CreateImageListener {
    }
}
