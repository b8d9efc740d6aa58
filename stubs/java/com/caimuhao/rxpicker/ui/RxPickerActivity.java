// Stand-in for RxPicker 1.x (not served): only the members this app calls.
package com.caimuhao.rxpicker.ui;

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

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Grid of the device's images (newest first), led by a camera cell when "camera" is set. Single mode emits
 * the tapped image; otherwise taps toggle up to "max" images and "确定" (enabled from "min") emits them.
 * A photo taken with the camera is emitted with the current selection. Leaving the picker completes the
 * stream without a value.
 */
public class RxPickerActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final int REQUEST_TAKE = 1;
    private static final int REQUEST_PERMISSION = 2;

    /** The subscriber of the RxPicker.start() stream now waiting for this picker. */
    public static ObservableEmitter<List<ImageItem>> emitter;

    private final List<ImageItem> images = new ArrayList<>();
    private final List<ImageItem> selected = new ArrayList<>();
    private boolean single;
    private boolean camera;
    private int minCount;
    private int maxCount;
    private GridAdapter adapter;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        single = getIntent().getBooleanExtra("single", true);
        camera = getIntent().getBooleanExtra("camera", false);
        minCount = getIntent().getIntExtra("min", 1);
        maxCount = getIntent().getIntExtra("max", 9);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(selected);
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
                images.add(new ImageItem(cursor.getString(0)));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            selected.add(0, new ImageItem(file.getAbsolutePath()));
            deliver(selected);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (camera && position == 0) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
            return;
        }
        ImageItem item = (ImageItem) adapter.getItem(position);
        if (single) {
            selected.clear();
            selected.add(item);
            deliver(selected);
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
        done.setText("确定(" + selected.size() + "/" + maxCount + ")");
        done.setEnabled(selected.size() >= minCount);
    }

    private void deliver(List<ImageItem> items) {
        if (emitter != null) {
            emitter.onNext(new ArrayList<>(items));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && emitter != null) {
            emitter.onComplete();
            emitter = null;
        }
    }

    private class GridAdapter extends BaseAdapter {

        private int offset() {
            return camera ? 1 : 0;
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
                TextView cameraCell = convertView != null ? (TextView) convertView : new TextView(RxPickerActivity.this);
                cameraCell.setText("拍照");
                cameraCell.setGravity(Gravity.CENTER);
                cameraCell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return cameraCell;
            }
            ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(RxPickerActivity.this);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            ImageItem item = (ImageItem) getItem(position);
            cell.setAlpha(selected.contains(item) ? 0.5f : 1f);
            Glide.with(RxPickerActivity.this).load(new File(item.getPath())).centerCrop().into(cell);
            return cell;
        }
    }
}
