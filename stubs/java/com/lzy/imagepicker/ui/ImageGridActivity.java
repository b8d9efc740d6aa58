// Stand-in for lzy ImagePicker 0.6.x (not served): only the members this app calls.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Grid of the device's images (newest first), led by a camera cell when ImagePicker.isShowCamera().
 * Single mode hands back the tapped image; multi mode toggles up to the select limit and hands back on "完成".
 * Extra "TAKE" = true opens the camera at once. The chosen images go back as ArrayList&lt;ImageItem&gt; under
 * "extra_result_items" with result code 1004. RxPickerActivity is this grid with its own settings and hand-back.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final int RESULT_CODE_ITEMS = 1004;
    private static final int REQUEST_TAKE = 1001;
    private static final int REQUEST_PERMISSION = 1002;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private GridAdapter adapter;
    private Button done;
    private boolean directTake;
    protected boolean multiMode;
    protected boolean showCamera;
    protected int minCount = 1;
    protected int maxCount;
    protected String doneLabel = "完成";
    protected String cameraLabel = "拍摄照片";

    /** Sets the fields above; here from ImagePicker. */
    protected void readSettings() {
        picker = ImagePicker.getInstance();
        multiMode = picker.isMultiMode();
        showCamera = picker.isShowCamera();
        maxCount = picker.getSelectLimit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSettings();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setVisibility(multiMode ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
        directTake = getIntent().getBooleanExtra("TAKE", false);
        if (directTake) {
            takePicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void loadImages() {
        images.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                images.add(item);
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    private void takePicture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            selected.add(0, item);
            finishWith(selected);
        } else if (directTake) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (showCamera && position == 0) {
            takePicture();
            return;
        }
        ImageItem item = (ImageItem) adapter.getItem(position);
        if (!multiMode) {
            selected.clear();
            selected.add(item);
            finishWith(selected);
            return;
        }
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < maxCount) {
            selected.add(item);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        done.setText(doneLabel + "(" + selected.size() + "/" + maxCount + ")");
        done.setEnabled(selected.size() >= minCount);
    }

    protected void finishWith(ArrayList<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra("extra_result_items", new ArrayList<>(items));
        setResult(RESULT_CODE_ITEMS, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {

        private int offset() {
            return showCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            if (getItemViewType(position) == 0) {
                TextView camera = convertView != null ? (TextView) convertView : new TextView(ImageGridActivity.this);
                camera.setText(cameraLabel);
                camera.setGravity(Gravity.CENTER);
                camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return camera;
            }
            ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            ImageItem item = (ImageItem) getItem(position);
            cell.setAlpha(selected.contains(item) ? 0.5f : 1f);
            display(item, cell, size);
            return cell;
        }
    }

    protected void display(ImageItem item, ImageView cell, int size) {
        picker.getImageLoader().displayImage(this, item.path, cell, size, size);
    }
}
