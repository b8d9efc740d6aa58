package com.rensavio.chat.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.rensavio.chat.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Full-screen preview of the album images (extra "extra_image_items", starting at
 * "selected_image_position") with a delete button. Leaving returns the remaining images under
 * "extra_image_items" with result code 1005.
 */
public class ImagePreviewDelActivity extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<ImageItem> imageItems;
    private int currentPosition;
    private ViewPager viewPager;
    private TextView titleCount;
    private ImagePageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_del);
        imageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }
        currentPosition = getIntent().getIntExtra("selected_image_position", 0);

        viewPager = findViewById(R.id.viewpager);
        titleCount = findViewById(R.id.tv_des);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_del).setOnClickListener(this);

        adapter = new ImagePageAdapter(this, imageItems);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTitle();
            }
        });
        updateTitle();
    }

    private void updateTitle() {
        titleCount.setText((currentPosition + 1) + "/" + imageItems.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_del:
                imageItems.remove(currentPosition);
                if (imageItems.size() > 0) {
                    adapter.setData(imageItems);
                    currentPosition = viewPager.getCurrentItem();
                    updateTitle();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_image_items", imageItems);
        setResult(1005, intent);
        finish();
    }
}
