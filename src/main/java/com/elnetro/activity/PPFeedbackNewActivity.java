/*
 * Collects a report about a user zone and sends it through AccountServiceImpl.reportObject. The
 * report has a reason picked from a radio list, up to 300 characters of text, and gallery images.
 * Tapping the grid's add tile opens a bottom dialog, and the album button starts a pick with
 * request code 10035. onActivityResult turns the returned content URI into a file path, appends it
 * to selectedImagePaths, resizes the grid and starts an upload through COSClient. A successful
 * upload appends to two parallel lists, URLs and paths, at the same index; submitting joins only
 * those URLs, so images still uploading are not sent.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnetro.R;
import com.elnetro.adapter.RadioListAdapter;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.ImageServiceImpl;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ResizableDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈
 */
public class PPFeedbackNewActivity extends PPBaseActivity {
    /**
     * Assigned in onCreate before initViews, because ImageGridAdapter reads it in its field
     * initializer; creating an adapter earlier would inflate with a null context.
     */
    private Context context;
    private RadioListAdapter reportAdapter;
    private ListView feedbackListView;
    private ImageButton backButton;
    private EditText feedbackEdit;
    private Button submitButton;

    /**
     * Used both by the LengthFilter on the edit text and as the denominator of the counter text.
     */
    private final int maxLength = 300;
    private TextView textLengthView;
    /**
     * Local file paths in the order picked; the grid shows one cell per entry plus a trailing add
     * tile.
     */
    private final ArrayList<String> selectedImagePaths = new ArrayList<>();
    private GridView imageGrid;
    /**
     * Kept parallel with uploadedImagePaths: entry i of both comes from the same upload callback
     * and they are removed together. Uploads can finish in any order, so indices here need not
     * match selectedImagePaths.
     */
    private final ArrayList<String> uploadedImageUrls = new ArrayList<>();
    private final ArrayList<String> uploadedImagePaths = new ArrayList<>();
    private ImageGridAdapter imageAdapter;

    /**
     * Labels of the radio list; an index into this array is what selectedReasonPosition holds.
     */
    private String[] reportReasons;
    /**
     * Read from the "userzonessid" intent extra, 0 when absent, and sent as the reported object.
     */
    private long userZoneSsid;
    /**
     * Stays 0 until the user taps a reason, and is submitted as it stands.
     */
    private int selectedReasonPosition;
    private ResizableDialog imagePickerDialog;

    /**
     * Caches a cell's image and delete button so recycled cells skip the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView imageView;
        public Button deleteButton;
    }

    /**
     * Renders one cell per selected path followed by the add tile.
     */
    class ImageGridAdapter extends BaseAdapter {
        public LayoutInflater inflater = LayoutInflater.from(context);

        @Override
        public int getCount() {
            // For example, two images give three cells: positions 0 and 1 show images and position
            // 2 is the add tile.
            return selectedImagePaths.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The item is just its position; cells read selectedImagePaths directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell is inflated once and its holder stored in the tag; a recycled cell reuses
            // that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.childgrid_item, null);

                holder.imageView = convertView.findViewById(R.id.child_iv);
                holder.deleteButton = convertView.findViewById(R.id.child_delete);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder  = (ViewHolder) convertView.getTag();
            }

            // The position equal to the list size is the trailing add tile: it shows the camera
            // drawable, hides the delete button and opens the picker dialog.
            if (position == selectedImagePaths.size()) {
                holder.imageView.setImageBitmap(
                        BitmapFactory.decodeResource(
                                context.getResources(), R.drawable.chat_camera));

                holder.deleteButton.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imagePickerDialog.show();
                    }
                });
                // With three images selected, the add tile lands at position 3 and is hidden,
                // which caps picks at three; sizes 0 to 2 keep it visible.
                if (position == 3) {
                    holder.imageView.setVisibility(View.GONE);
                }
            } else {
                // Thumbnails are cropped to 120 by 120 with 4 px rounded corners.
                RequestOptions roundOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(4))
                        .override(120, 120);

                Glide.with(context)
                        .load(selectedImagePaths.get(position))
                        .apply(roundOptions)
                        .into(holder.imageView);

                // The listener captures this cell's position. remove returns the removed path,
                // whose index in uploadedImagePaths is -1 when its upload has not finished;
                // deleteUploadedImage then does nothing for that image.
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the path and the uploaded URL for that path, then rebinds
                        // the adapter so positions are recomputed.
                        deleteUploadedImage(uploadedImagePaths.indexOf(selectedImagePaths.remove(position)));
                        imageGrid.setAdapter(imageAdapter);
                    }
                });
            }
            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, which builds adapters whose inflater uses it.
        context = this;
        setContentView(R.layout.activity_yysfeedback_new);
        setTransparentStatusBar(true);
        // On gesture navigation, the nav bar is tinted light grey to match the page.
        if (isGestureNavigation(currentActivity)) {
            setNavBarColor(Color.parseColor("#ededed"));
        }

        userZoneSsid = getIntent().getLongExtra("userzonessid", 0);
        initViews();
    }

    private void initViews() {
        feedbackListView = findViewById(R.id.list_feeback);
        // Positions in this array are the values the radio listener writes into
        // selectedReasonPosition.
        reportReasons = MyUtils.getStringArrayResource(R.array.report_list);

        reportAdapter = new RadioListAdapter(reportReasons, this);
        feedbackListView.setAdapter(reportAdapter);

        reportAdapter.setOnItemClickListener(new RadioListAdapter.RadioSelectListener() {
            @Override
            public void onSelected(int position) {
                selectedReasonPosition = position;
            }
        });

        imageGrid = findViewById(R.id.mGridView);
        // With no images yet, this sizes the grid to a single column holding only the add tile.
        refreshImageGrid();

        // This instance is the one the delete handler reattaches, replacing the adapter
        // refreshImageGrid just set.
        imageAdapter = new ImageGridAdapter();
        imageGrid.setAdapter(imageAdapter);
        backButton = (ImageButton) findViewWithId(R.id.ibt_back);
        feedbackEdit = (EditText) findViewWithId(R.id.edt_feedback);
        textLengthView = (TextView) findViewWithId(R.id.tv_feedback_length);
        submitButton = (Button) findViewWithId(R.id.btn_submit);

        // Input past 300 characters is truncated, so the counter never exceeds 300/300.
        feedbackEdit.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength)
                }
        );
        bindListeners();
        initImageDialog();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates on every edit; for example, 42 characters show "42/300".
                textLengthView.setText(s.length()+"/"+maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    //上传图片
    private void initImageDialog() {
        // The dialog is built once and reused each time the add tile is tapped.
        imagePickerDialog = new ResizableDialog(getContext(), R.style.send_gift_dialog);
        imagePickerDialog.setContentView(R.layout.dialog_user_info_head);
        imagePickerDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        imagePickerDialog.setGravityPosition(0);
        imagePickerDialog.setCanceledOnTouchOutside(true);

        imagePickerDialog.setWidthRatio(0.0);
        imagePickerDialog.setHeight2(137);
        imagePickerDialog.applyLayoutParams();

        Button btnCamera = imagePickerDialog.findViewById(R.id.btn_user_camera);
        Button btnAlbum = imagePickerDialog.findViewById(R.id.btn_user_album);
        Button btnCancel = imagePickerDialog.findViewById(R.id.btn_user_cancel);

        btnCamera.setOnClickListener(imagePickerListener);
        btnAlbum.setOnClickListener(imagePickerListener);
        btnCancel.setOnClickListener(imagePickerListener);
        // With the camera button hidden, only album and cancel are reachable; all three share one
        // listener that dispatches by view id.
        btnCamera.setVisibility(View.GONE);
    }

    private final View.OnClickListener imagePickerListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_user_album:
                    imagePickerDialog.dismiss();

                    // Asks for an image from external media; the result comes back as a content
                    // URI in onActivityResult.
                    Intent pickIntent =
                            new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            );

                    PackageManager packageManager = currentActivity.getPackageManager();
                    pickIntent.resolveActivity(packageManager);
                    if (packageManager == null) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, 10035);
                    } else {
                        try {
                            // The picker starts only when at least one activity can handle the
                            // intent; otherwise a toast explains that no file manager is
                            // installed.
                            List<ResolveInfo> resInfos = packageManager.queryIntentActivities(pickIntent, 1);
                            if (resInfos.size() > 0) {
                                startActivityForResult(pickIntent, 10035);
                            } else {
                                showShortToast("您的设备没有安装可识别的文件管理器哦，请安装后再试~");
                            }
                        } catch (Exception e) {
                            showShortToast("无法进入文件管理器");
                        }
                    }
                    break;
                case R.id.btn_user_cancel:
                    if (imagePickerDialog != null && imagePickerDialog.isShowing()){
                        imagePickerDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10035 is the request code shared by both pick routes.
        if (requestCode == 10035) {
            // A cancelled pick changes nothing.
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                try {
                    // The MediaStore DATA column maps the content URI to a file path. Any failure,
                    // such as a null cursor or a missing column, is caught, shown as a toast, and
                    // the image is not added.
                    String[] proj={MediaStore.Images.Media.DATA};
                    Cursor cursor = MediaStore.Images.Media.query(getContext().getContentResolver(),uri,proj);

                    String path;
                    try {
                        cursor.moveToFirst();
                        int index = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(index);
                    } finally {
                        cursor.close();
                    }
                    // The path is added and the grid resized before the upload starts, so the
                    // thumbnail appears right away while the URL arrives later.
                    selectedImagePaths.add(path);
                    refreshImageGrid();
                    uploadImage2(path);
                } catch (Exception ignored) {
                    showShortToast("无法读取图片");
                }
            }
        }
    }

    /**
     * Uploads through the COSClient singleton; only the success callback changes state, appending
     * the URL and its path as a pair.
     */
    private void uploadImage2(final String imagePath) {
        COSClient.getInstance().uploadImage(
                imagePath,
                new COSUploadListener() {
                    @Override
                    public void fileCannotRead() {
                        showShortToast("fileCannotRead");
                    }

                    @Override
                    public void upLoadFailed(String error) {
                        showShortToast(error);
                    }

                    @Override
                    public void upLoadSuccess(String url) {
                        // Both adds happen together, which keeps the two lists the same length and
                        // aligned by index.
                        uploadedImageUrls.add(url);
                        uploadedImagePaths.add(imagePath);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                }
        );
    }

    /**
     * Sends the URL at the given index to ImageServiceImpl. A result of 1 drops the URL and path
     * pair, 2 reports an expired login, and any other value reports failure.
     */
    public void deleteUploadedImage(final int index) {
        // Does nothing unless the index refers to an uploaded URL.
        if (index >= 0 && index < uploadedImageUrls.size()) {
            ImageServiceImpl.getInstance().uploadPhoto(
                    uploadedImageUrls.get(index),
                    new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(final Long result) {
                            if (result == 1) {
                                // The index was captured when the call was made, so bounds are
                                // checked again because the lists may have shrunk before the
                                // callback.
                                if (index < uploadedImageUrls.size()) {
                                    uploadedImageUrls.remove(index);
                                    uploadedImagePaths.remove(index);
                                    imageAdapter.notifyDataSetChanged();
                                    showShortToast("删除成功");
                                }
                            } else if (result == 2) {
                                showShortToast("登录失效，请重新登录");
                            } else {
                                showShortToast("删除失败");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            showShortToast("删除异常");
                        }
                    }
            );
        }
    }

    /**
     * Sets the width to (count + 1) × 104 dp in pixels, with one column per cell, so the grid lays
     * out as a single horizontal row. For example, two images at density 3 give 3 × 104 × 3 = 936
     * px across three 80 dp columns.
     */
    private void refreshImageGrid() {
        int length = 104;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) ((selectedImagePaths.size() + 1) * length * density);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                gridviewWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);

        imageGrid.setLayoutParams(param);
        imageGrid.setColumnWidth(MyUtils.dpToPxGlobal(80));
        imageGrid.setHorizontalSpacing(0);
        imageGrid.setStretchMode(GridView.NO_STRETCH);
        imageGrid.setNumColumns(selectedImagePaths.size() + 1);
        // A fresh adapter forces every cell to rebind for the new column count.
        ImageGridAdapter adapter = new ImageGridAdapter();
        imageGrid.setAdapter(adapter);
    }

    /**
     * Sends the zone id, reason index, text and comma-joined URLs. A result of 1 shows success and
     * closes the screen; any other result or an error shows failure and leaves the screen open for
     * another try.
     */
    private void submitFeedback() {
        String text = feedbackEdit.getText().toString();
        // Only URLs whose upload has already succeeded are included.
        String imageUrls = MyUtils.joinWithComma(uploadedImageUrls);

        AccountServiceImpl.getInstance()
                .reportObject(
                        userZoneSsid,
                        selectedReasonPosition,
                        text,
                        imageUrls,
                        new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long res) {
                                if (res.intValue() == 1) {
                                    showShortToast("举报成功");
                                    finish();
                                } else {
                                    showShortToast("举报失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showShortToast("举报失败");
                            }
                        }
                );
    }
}
